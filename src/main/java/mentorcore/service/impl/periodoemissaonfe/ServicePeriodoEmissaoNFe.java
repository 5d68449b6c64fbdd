/*
 * Looks up the NF-e emission period in force for a company.
 */
package mentorcore.service.impl.periodoemissaonfe;

import com.touchcomp.basementor.model.vo.PeriodoEmissaoNFe;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * NF-e emission periods (normal or contingency emission) of a company.
 */
public class ServicePeriodoEmissaoNFe extends CoreService {

    /**
     * The period in force for the company "empresa": the last one registered for it (null when
     * it has none).
     */
    public PeriodoEmissaoNFe findPeriodoEmissaoNFeAtivo(CoreRequestContext ctx) {
        // The highest identifier is taken as the latest registered. setMaxResults(1) keeps
        // uniqueResult from failing when the company has several periods.
        return (PeriodoEmissaoNFe) CoreBdUtil.getInstance().getSession()
                .createQuery("from PeriodoEmissaoNFe p where p.empresa = :empresa order by p.identificador desc")
                .setParameter("empresa", ctx.getAttribute("empresa")).setMaxResults(1).uniqueResult();
    }
}
