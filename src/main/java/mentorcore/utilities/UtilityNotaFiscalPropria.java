/*
 * Derives the fiscal book of own invoices from their items. calcularTotalizadores sums the items'
 * tax book records and calcularTotalizadoresLivroFiscal sums book lines. Both pass their sums
 * through mapa into maps with the same five keys, so the two results can be compared key by key.
 * getLivroFiscaisResumo groups items into one book line per CFOP and ICMS rate, unless lines are
 * already given. Amounts are rounded to cents.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.LivroFiscal;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fiscal book (livro fiscal) of own invoices: the summary lines (one per CFOP and ICMS rate)
 * and the totals of items and book lines, compared before saving.
 */
public class UtilityNotaFiscalPropria {

    public static final String VALOR_TOTAL = "Valor Total";
    public static final String BC_ICMS = "Base de Calculo ICMS";
    public static final String ICMS = "ICMS";
    public static final String ICMS_ST = "ICMS ST";
    public static final String IPI = "IPI";

    /** Totals of the items' fiscal values, keyed by the names above. */
    public HashMap calcularTotalizadores(List<ItemNotaFiscalPropria> itens) {
        // Slots: 0 total, 1 ICMS base, 2 ICMS, 3 ICMS ST, 4 IPI. mapa reads them in this order,
        // and the sums stay unrounded until then.
        double[] t = new double[5];
        for (ItemNotaFiscalPropria i : itens) {
            ItemNotaLivroFiscal l = i.getItemNotaLivroFiscal();
            if (l != null) {
                t[0] += v(l.getValorTotal());
                t[1] += v(l.getVrBcCalculoIcms());
                t[2] += v(l.getVrIcms());
                t[3] += v(l.getVrIcmsSt());
                // IPI is taxed IPI plus industry IPI, the same sum the summary lines use.
                t[4] += v(l.getVrIpiTributado()) + v(l.getVrIpiIndustria());
            }
        }
        return mapa(t);
    }

    /** Totals of the book lines, keyed like calcularTotalizadores. */
    public HashMap calcularTotalizadoresLivroFiscal(List livros) {
        double[] t = new double[5];
        for (Object o : livros) {
            // Every element must be a LivroFiscal or the cast fails, and a null list throws on
            // iteration.
            LivroFiscal l = (LivroFiscal) o;
            t[0] += v(l.getValorTotal());
            t[1] += v(l.getValorBcIcms());
            t[2] += v(l.getValorIcms());
            t[3] += v(l.getValorIcmsSt());
            t[4] += v(l.getValorIpi());
        }
        return mapa(t);
    }

    /**
     * Book lines of the items: one per CFOP and ICMS rate with the summed values. Lines already
     * given are returned as they are.
     */
    public List getLivroFiscaisResumo(List<ItemNotaFiscalPropria> itens, List livros, ModeloDocFiscal modelo, SituacaoDocumento situacao) {
        // Given lines are not recomputed, so later item changes do not reach them.
        if (livros != null && !livros.isEmpty()) {
            return livros;
        }
        Map<String, LivroFiscal> resumo = new LinkedHashMap<>();
        for (ItemNotaFiscalPropria i : itens) {
            ItemNotaLivroFiscal l = i.getItemNotaLivroFiscal();
            if (l == null) {
                continue;
            }
            // Items with the same CFOP identifier and rate share one line. A null rate counts as
            // 0.0, so null and zero rates merge. Example: two items with CFOP id 7 and rate 18
            // both map to "7|18.0" and yield one line with summed values. The LinkedHashMap keeps
            // lines in order of first appearance.
            String chave = (l.getCfop() != null ? l.getCfop().getIdentificador() : "") + "|" + v(l.getAliquotaIcms());
            LivroFiscal lf = resumo.get(chave);
            if (lf == null) {
                lf = new LivroFiscal();
                lf.setCfop(l.getCfop());
                lf.setAliquotaIcms(v(l.getAliquotaIcms()));
                lf.setModeloDocFiscal(modelo);
                lf.setSituacaoDocumento(situacao);
                // The line takes the invoice of the first item in its group.
                lf.setNotaFiscalPropria(i.getNotaFiscalPropria());
                lf.setValorTotal(0.0);
                lf.setValorBcIcms(0.0);
                lf.setValorIcms(0.0);
                lf.setValorIcmsSt(0.0);
                lf.setValorIpi(0.0);
                resumo.put(chave, lf);
            }
            // Each addition is rounded to cents, so a line total can differ by a cent from the
            // single rounding done in mapa.
            lf.setValorTotal(r(lf.getValorTotal() + v(l.getValorTotal())));
            lf.setValorBcIcms(r(lf.getValorBcIcms() + v(l.getVrBcCalculoIcms())));
            lf.setValorIcms(r(lf.getValorIcms() + v(l.getVrIcms())));
            lf.setValorIcmsSt(r(lf.getValorIcmsSt() + v(l.getVrIcmsSt())));
            lf.setValorIpi(r(lf.getValorIpi() + v(l.getVrIpiTributado()) + v(l.getVrIpiIndustria())));
        }
        return new ArrayList<>(resumo.values());
    }

    private static HashMap mapa(double[] t) {
        HashMap m = new HashMap();
        m.put(VALOR_TOTAL, r(t[0]));
        m.put(BC_ICMS, r(t[1]));
        m.put(ICMS, r(t[2]));
        m.put(ICMS_ST, r(t[3]));
        m.put(IPI, r(t[4]));
        return m;
    }

    private static double r(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    private static double v(Double d) {
        return d != null ? d : 0.0;
    }
}
