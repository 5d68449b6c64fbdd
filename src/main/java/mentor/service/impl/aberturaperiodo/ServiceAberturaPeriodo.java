/*
 * Lists the payroll calculation types for period openings, ordered by payroll kind.
 */
package mentor.service.impl.aberturaperiodo;

import com.touchcomp.basementor.model.vo.TipoCalculo;

import java.util.List;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Queries of the payroll period openings.
 */
public class ServiceAberturaPeriodo extends Service {

    /** The kinds of payroll a period can be opened for, in the order of their kind. */
    public List<TipoCalculo> findTipoCalculoAbertura(CoreRequestContext request) {
        // The identifier is a second sort key, so types of the same payroll kind keep a stable
        // order.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from TipoCalculo t order by t.tipoFolha, t.identificador", TipoCalculo.class)
                .getResultList();
    }
}
