/*
 * Runs two queries on the same session. The first loads at most one acquisition period, the one
 * with the latest final date. The second sums the days of the FeriasColaborador rows that point to
 * that period. Both results travel back in an untyped map under fixed keys.
 */
package mentor.service.impl.periodoaqferiascolab;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.PeriodoAqFeriasColab;

import java.util.HashMap;
import java.util.List;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Queries of the employees' vacation acquisition periods.
 */
public class ServicePeriodoAqFeriasColab extends Service {

    /**
     * The employee's latest acquisition period ("resul") with the vacation days already taken in
     * it ("diasGozados"); without any period, the employee itself (its admission starts the
     * count) and 0 days.
     */
    public HashMap findPeriodoAquisitivoAbertoColaborador(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        // Only the period with the latest dataFinal is loaded (one row at most); a tie on
        // dataFinal falls to whatever order the database returns.
        List<PeriodoAqFeriasColab> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from PeriodoAqFeriasColab p where p.colaborador = :colaborador order by p.dataFinal desc", PeriodoAqFeriasColab.class)
                .setParameter("colaborador", colaborador)
                .setMaxResults(1)
                .getResultList();
        HashMap h = new HashMap();
        // Without any period the map carries the Colaborador itself under "resul", so callers must
        // check the type of that value.
        if (l.isEmpty()) {
            h.put("resul", colaborador);
            h.put("diasGozados", 0);
            return h;
        }
        // sum() over no matching rows yields null, which becomes 0 below; the Long is narrowed
        // with intValue.
        Long dias = CoreBdUtil.getInstance().getSession()
                .createQuery("select sum(f.diasGozoFerias) from FeriasColaborador f where f.periodoAqFeriasColab = :periodo", Long.class)
                .setParameter("periodo", l.get(0))
                .uniqueResult();
        h.put("resul", l.get(0));
        h.put("diasGozados", dias != null ? dias.intValue() : 0);
        return h;
    }
}
