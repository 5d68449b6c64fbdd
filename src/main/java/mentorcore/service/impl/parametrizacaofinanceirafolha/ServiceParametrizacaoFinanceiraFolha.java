/*
 * Finds the payroll finance parametrization for a cost centre, calculation type and kind of
 * employee in a single query.
 */
package mentorcore.service.impl.parametrizacaofinanceirafolha;

import com.touchcomp.basementor.model.vo.ParametrizacaoFinanceiraFolha;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Accounts used for the titles of payroll payments, by cost centre, calculation type and kind of
 * employee. Reached by name through execute.
 */
public class ServiceParametrizacaoFinanceiraFolha extends CoreService {

    /**
     * The parametrization of "centroCusto", "tipoFolha" (calculation type) and "tipoColaborador";
     * an entry without cost centre or without kind of employee serves every one, the most specific
     * entry wins. Null when none matches.
     */
    public ParametrizacaoFinanceiraFolha findParametrizacaoFinancFolha(CoreRequestContext r) {
        // The order puts specific entries first. An entry with both fields set sorts as (0,0),
        // cost centre only as (0,1), kind of employee only as (1,0) and neither as (1,1), so a
        // cost-centre match outranks a kind-of-employee match, and setMaxResults(1) takes the top
        // row. A null attribute compares as SQL null, which equals nothing, so then only entries
        // left blank in that field match.
        return (ParametrizacaoFinanceiraFolha) CoreBdUtil.getInstance().getSession()
                .createQuery("from ParametrizacaoFinanceiraFolha p where p.tipoCalculo = :tipo"
                        + " and (p.centroCusto = :centroCusto or p.centroCusto is null)"
                        + " and (p.tipoColaborador = :tipoColaborador or p.tipoColaborador is null)"
                        + " order by case when p.centroCusto is null then 1 else 0 end, case when p.tipoColaborador is null then 1 else 0 end")
                .setParameter("tipo", r.getAttribute("tipoFolha"))
                .setParameter("centroCusto", r.getAttribute("centroCusto"))
                .setParameter("tipoColaborador", r.getAttribute("tipoColaborador"))
                .setMaxResults(1).uniqueResult();
    }
}
