/*
 * Runs a single lookup of a milk analysis assessment by company, customer unit and a date inside
 * its period. The query goes through ServiceTx.unique, with parameters passed as name and value
 * pairs.
 */
package mentorcore.service.impl.apuracaoanaliseleite;

import com.touchcomp.basementor.model.vo.ApuracaoAnaliseLeite;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Milk analysis assessments: the monthly analysis results of a customer unit for a company.
 */
public class ServiceApuracaoAnaliseLeite extends CoreService {

    /**
     * The assessment of "empresa" and "unidadeFatCliente" whose period contains "dataApuracao", or
     * null.
     */
    public ApuracaoAnaliseLeite findApuracaoPorDataClienteEmpresa(CoreRequestContext request) {
        // Both period bounds are inclusive, so a date equal to dataInicial or dataFinal matches.
        // When several periods contain the date, the ordering puts the highest identificador
        // first.
        return (ApuracaoAnaliseLeite) ServiceTx.unique("from ApuracaoAnaliseLeite a where a.empresa = :empresa and a.unidadeFatCliente = :cliente"
                + " and a.dataInicial <= :data and a.dataFinal >= :data order by a.identificador desc",
                "empresa", request.getAttribute("empresa"), "cliente", request.getAttribute("unidadeFatCliente"),
                "data", request.getAttribute("dataApuracao"));
    }
}
