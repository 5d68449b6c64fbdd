/*
 * Looks up the CT-e cargo insurance record of a customer.
 */
package mentorcore.service.impl.seguroctecliente;

import com.touchcomp.basementorservice.service.impl.ServiceTx;

import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Cargo insurance data (insurer, policy, endorsement) registered for the CT-e of a customer.
 */
public class ServiceSeguroCTeCliente extends CoreService {

    /** The customer's insurance data (the latest registered), or null. */
    public Object pesquisarSeguroCteClientePorCliente(CoreRequestContext request) {
        // Ordering by identifier in descending order places the newest record first.
        return ServiceTx.unique("from SeguroCTeCliente s where s.cliente = :cliente order by s.identificador desc",
                "cliente", request.getAttribute("cliente"));
    }
}
