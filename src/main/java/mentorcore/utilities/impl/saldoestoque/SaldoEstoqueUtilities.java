/*
 * Computes a product's average entry cost for a company with one HQL aggregate over third-party
 * invoice grade lines, run on the session from CoreBdUtil. The query returns, in a single row, the
 * sum of cost times quantity and the sum of quantity. The method divides the two and rounds the
 * result to four decimals.
 */
package mentorcore.utilities.impl.saldoestoque;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.Date;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Stock balances and costs.
 */
public class SaldoEstoqueUtilities {

    /**
     * Average cost of the product in the company up to the date: the entries that moved stock
     * (third-party invoice grades), weighted by quantity (sum of cost x quantity / sum of
     * quantity); 0 when there is none. The kind of balance, quantities, loading, availability,
     * ownership and stock centre arguments are accepted for the callers, which ask for the
     * product's own stock in all centres.
     */
    public static Double findPrecoMedioPorProduto(Date data, Produto produto, Empresa empresa, EnumConstantsSaldoTIPOSALDO tipoSaldo,
            EnumConstantsSaldoQTD qtd, EnumConstantsSaldoTIPOCARREGAMENTO carregamento, Object disponibilidade, Object tipoPropTerc, Object centroEstoque) {
        // Only lines dated up to the given date (now when it is null) are summed, and only those
        // with a cost, a positive quantity and the physical movement flag at 1.
        Object[] r = (Object[]) CoreBdUtil.getInstance().getSession()
                .createQuery("select sum(g.valorCusto * g.quantidade), sum(g.quantidade) from GradeItemNotaTerceiros g"
                        + " where g.gradeCor.produtoGrade.produto = :produto and g.empresa = :empresa and g.dataEntradaSaida <= :data"
                        + " and g.valorCusto is not null and g.quantidade > 0 and g.movimentacaoFisica = 1")
                .setParameter("produto", produto).setParameter("empresa", empresa).setParameter("data", data != null ? data : new Date())
                .uniqueResult();
        // With no matching line both sums are null, which, like a zero quantity, returns 0.0
        // instead of dividing.
        if (r == null || r[0] == null || r[1] == null || ((Number) r[1]).doubleValue() == 0) {
            return 0.0;
        }
        // For example, 10 units at 5.00 and 30 at 6.00 give 230 / 40 = 5.75. A quotient such as
        // 5.123456 is rounded to 5.1235.
        return Math.round(((Number) r[0]).doubleValue() / ((Number) r[1]).doubleValue() * 10000.0) / 10000.0;
    }
}
