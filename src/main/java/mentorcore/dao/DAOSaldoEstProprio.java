/*
 * Computes per-lot stock balances of one product grade directly from invoice grade lines and picks
 * the lot to use. findMelhorLote builds one shared filter, then has somar add third-party invoice
 * quantities and subtract own invoice quantities into a single map. It keeps the lots with a
 * positive balance and sorts them by expiry date, manufacture date and identifier.
 */
package mentorcore.dao;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.touchcomp.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;

import mentor.dao.BaseDAO;

/**
 * DAO of the stock balances by lot (LoteFabricacao), computed from the stock movements of the
 * invoices: third-party invoice grades enter, own invoice grades leave.
 */
public class DAOSaldoEstProprio extends BaseDAO {

    @Override
    public Class getVOClass() {
        return LoteFabricacao.class;
    }

    /**
     * The lot of the grade with a positive balance on the date in the company's own stock (or in
     * stock of third parties, by the tipo given) that expires first (then the oldest made); null
     * when no lot has a balance.
     */
    public LoteFabricacao findMelhorLote(GradeCor gradeCor, Date data, Empresa empresa, short tipoPropTerc) {
        // Any tipo other than the own-stock value selects lines whose estoqueTerceiros is set.
        String estoque = tipoPropTerc == EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO.getValue()
                ? " and g.estoqueTerceiros is null" : " and g.estoqueTerceiros is not null";
        String filtro = " where g.gradeCor = :grade and g.empresa = :empresa and g.dataEntradaSaida <= :data"
                + " and g.movimentacaoFisica = 1 and g.loteFabricacao is not null" + estoque + " group by g.loteFabricacao";
        Map<LoteFabricacao, Double> saldo = new HashMap<>();
        // Incoming quantities are multiplied by fatorConversao, or by 1 when it is null; outgoing
        // quantities are summed as stored.
        somar(saldo, "select g.loteFabricacao, sum(g.quantidade * coalesce(g.fatorConversao, 1.0)) from GradeItemNotaTerceiros g"
                + filtro, gradeCor, data, empresa, 1);
        somar(saldo, "select g.loteFabricacao, sum(g.quantidade) from GradeItemNotaFiscalPropria g" + filtro,
                gradeCor, data, empresa, -1);
        List<LoteFabricacao> lotes = new ArrayList<>();
        saldo.forEach((lote, qtd) -> {
            // Example: 10 in at factor 2 gives 20, minus 5 out gives 15, so the lot is kept; 0.1 +
            // 0.2 in and 0.3 out leaves about 5.5e-17, which the tolerance drops.
            if (qtd > 0.0000001) {
                lotes.add(lote);
            }
        });
        // With nullsLast, a lot without an expiry date sorts after every dated lot; the identifier
        // breaks ties that remain.
        lotes.sort(Comparator.comparing(LoteFabricacao::getDataValidade, Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(LoteFabricacao::getDataFabricacao, Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(LoteFabricacao::getIdentificador, Comparator.nullsLast(Comparator.naturalOrder())));
        return lotes.isEmpty() ? null : lotes.get(0);
    }

    private void somar(Map<LoteFabricacao, Double> saldo, String hql, GradeCor gradeCor, Date data, Empresa empresa, int sinal) {
        // A null date means the balance as of the current moment; each row carries the lot and its
        // summed quantity.
        List<Object[]> rows = getSession().createQuery(hql)
                .setParameter("grade", gradeCor).setParameter("empresa", empresa).setParameter("data", data == null ? new Date() : data)
                .list();
        for (Object[] r : rows) {
            // A null sum counts as zero, and merge adds signed values, so a lot that only has
            // exits ends up negative and is filtered out.
            double q = r[1] == null ? 0.0 : ((Number) r[1]).doubleValue();
            saldo.merge((LoteFabricacao) r[0], sinal * q, Double::sum);
        }
    }
}
