/*
 * Looks up, with one query, the payroll calculation type for the payroll kind held in the request
 * attribute "tipoFolha".
 */
package mentor.service.impl.tipocalculo;

import com.touchcomp.basementor.model.vo.TipoCalculo;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Payroll calculation types. Reached by name through execute.
 */
public class TipoCalculoService extends Service {

    /** The calculation type of the payroll kind "tipoFolha" (lowest id when several); null when none. */
    public TipoCalculo findTipoCalculoByTipoFolha(CoreRequestContext r) {
        // Limiting to one row before uniqueResult stops uniqueResult from failing when several
        // types share the kind; the order by id makes that row the one with the lowest id.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from TipoCalculo t where t.tipoFolha = :tipoFolha order by t.identificador", TipoCalculo.class)
                .setParameter("tipoFolha", r.getAttribute("tipoFolha"))
                .setMaxResults(1).uniqueResult();
    }
}
