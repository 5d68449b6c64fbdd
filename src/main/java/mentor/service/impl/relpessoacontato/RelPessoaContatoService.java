/*
 * Finds, for a request origin, its child with the highest sequence, or among top-level origins
 * when no parent is given, building one query for each case.
 */
package mentor.service.impl.relpessoacontato;

import com.touchcomp.basementor.model.vo.ProcedenciaSolicitacaoContato;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

import org.hibernate.query.Query;

/**
 * Operations on contact relationships and their request origins, called by name.
 */
public class RelPessoaContatoService extends Service {

    /**
     * The value matches the method name findMaxFilhoProcedencia exactly.
     */
    public static final String FIND_MAX_FILHO_PROCEDENCIA = "findMaxFilhoProcedencia";

    /**
     * The child of the origin "procedencia" with the highest sequence (the root origin with the
     * highest sequence when "procedencia" is null), or null when there is none.
     */
    public ProcedenciaSolicitacaoContato findMaxFilhoProcedencia(CoreRequestContext context) {
        ProcedenciaSolicitacaoContato pai = (ProcedenciaSolicitacaoContato) context.getAttribute("procedencia");
        Query<ProcedenciaSolicitacaoContato> q;
        // Two query texts are needed because a missing parent must be tested with "is null";
        // binding null to "= :pai" would match no row.
        if (pai == null) {
            q = CoreBdUtil.getInstance().getSession().createQuery("from ProcedenciaSolicitacaoContato p where p.procSolContatoPai is null"
                    + " and p.sequencia is not null order by p.sequencia desc", ProcedenciaSolicitacaoContato.class);
        } else {
            q = CoreBdUtil.getInstance().getSession().createQuery("from ProcedenciaSolicitacaoContato p where p.procSolContatoPai = :pai"
                    + " and p.sequencia is not null order by p.sequencia desc", ProcedenciaSolicitacaoContato.class);
            q.setParameter("pai", pai);
        }
        // Origins without a sequence are excluded. Capping at one row lets uniqueResult return the
        // top match instead of failing when several exist, and a tie on sequence falls to database
        // order.
        q.setMaxResults(1);
        return q.uniqueResult();
    }
}
