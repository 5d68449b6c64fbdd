package mentor.utilities.saldoestoqueterceiros;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.Date;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Balance of stock held by or for a third party (EstoqueTerceiros records), per grade.
 */
public class SaldoEstoqueTerceirosUtilities {

    /**
     * Balance of the grade with the partner up to the date: the quantities of its active
     * third-party stock records that open a movement, less those of the returns (records with a
     * parent), leaving out the return of the grade line being edited.
     */
    public static Double findSaldoEstoqueTerceirosGradeCor(GradeCor gradeCor, short tipoEstoque, int tipoMovimento, Pessoa parceiro,
            GradeItemNotaTerceiros atual, Date data) {
        return saldo(gradeCor, parceiro, data, "gt", atual);
    }

    public static Double findSaldoEstoqueTerceirosGradeCor(GradeCor gradeCor, short tipoEstoque, int tipoMovimento, Pessoa parceiro,
            GradeItemNotaFiscalPropria atual, Date data) {
        return saldo(gradeCor, parceiro, data, "gp", atual);
    }

    private static Double saldo(GradeCor gradeCor, Pessoa parceiro, Date data, String campo, Object atual) {
        String hql = "select coalesce(sum(case when mae is null then e.quantidade else -e.quantidade end), 0)"
                + " from EstoqueTerceiros e left join e.estoqueTerceirosMae mae left join e.gradeItemNotaTerceiros gt"
                + " left join e.gradeItemNotaPropria gp where e.pessoaParceiro = :parceiro and (gt.gradeCor = :grade or gp.gradeCor = :grade)"
                + " and (e.desativaMovTerceiros is null or e.desativaMovTerceiros = 0) and e.data <= :data"
                + (atual != null && isPersistente(atual) ? " and (mae is null or " + campo + " is null or " + campo + " <> :atual)" : "");
        org.hibernate.query.Query q = CoreBdUtil.getInstance().getSession().createQuery(hql)
                .setParameter("parceiro", parceiro).setParameter("grade", gradeCor).setParameter("data", data != null ? data : new Date());
        if (atual != null && isPersistente(atual)) {
            q.setParameter("atual", atual);
        }
        Object r = q.uniqueResult();
        return r != null ? ((Number) r).doubleValue() : 0.0;
    }

    private static boolean isPersistente(Object o) {
        return o instanceof GradeItemNotaTerceiros ? ((GradeItemNotaTerceiros) o).getIdentificador() != null
                : ((GradeItemNotaFiscalPropria) o).getIdentificador() != null;
    }
}
