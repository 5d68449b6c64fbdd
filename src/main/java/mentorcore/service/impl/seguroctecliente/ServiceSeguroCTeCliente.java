package mentorcore.service.impl.seguroctecliente;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Cargo insurance data (insurer, policy, endorsement) registered for the CT-e of a customer.
 */
public class ServiceSeguroCTeCliente extends CoreService {

    /** The customer's insurance data (the latest registered), or null. */
    public Object pesquisarSeguroCteClientePorCliente(CoreRequestContext request) {
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from SeguroCTeCliente s where s.cliente = :cliente order by s.identificador desc")
                .setParameter("cliente", request.getAttribute("cliente")).setMaxResults(1).uniqueResult();
    }
}
