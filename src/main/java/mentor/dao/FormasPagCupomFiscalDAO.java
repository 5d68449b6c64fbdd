/*
 * Looks up the fiscal coupon payment forms stored for a company, restricted to the card forms.
 * getVOClass ties the generic BaseDAO operations to FormasPagCupomFiscal, and
 * findFormaPagamentoCartao runs an HQL query on the BaseDAO session.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.FormasPagCupomFiscal;

import java.util.Arrays;
import java.util.List;

/**
 * DAO of FormasPagCupomFiscal.
 */
public class FormasPagCupomFiscalDAO extends BaseDAO {

    /** Payment form codes of the fiscal coupon that are cards (03 credit, 04 debit). */
    private static final List<Short> CARTOES = Arrays.asList((short) 3, (short) 4);

    @Override
    public Class getVOClass() {
        return FormasPagCupomFiscal.class;
    }

    /**
     * The card payment forms of the company: of the given form (credit or debit), or of both
     * when formaPagamento is null.
     */
    public List findFormaPagamentoCartao(Empresa empresa, Short formaPagamento) {
        // A null form widens the in-list to both card codes: asking for 3 returns only the credit
        // forms, while null returns forms 3 and 4 together, sorted by description.
        return getSession().createQuery("from FormasPagCupomFiscal f where f.empresa = :empresa"
                + " and f.formaPagamento in (:formas) order by f.descricao")
                .setParameter("empresa", empresa)
                .setParameterList("formas", formaPagamento == null ? CARTOES : Arrays.asList(formaPagamento))
                .list();
    }
}
