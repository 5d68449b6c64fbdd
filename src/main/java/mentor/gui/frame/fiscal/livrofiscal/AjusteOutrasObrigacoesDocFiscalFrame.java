/*
 * Lets the user type, for each fiscal book line and product, the value of an "other obligations"
 * adjustment. It then rebuilds each line's adjustments from those values. showDialog creates one
 * editable row per line and product pair, prefilled by valorAtual. If the dialog is confirmed, it
 * clears every existing adjustment of each line and recreates one per non-zero value, under the
 * line's first observation or a new one. The same list is returned in both cases, altered only on
 * confirmation.
 */
package mentor.gui.frame.fiscal.livrofiscal;

import com.touchcomp.basementor.model.vo.LivroFiscal;
import com.touchcomp.basementor.model.vo.ObservacaoLivroFiscal;
import com.touchcomp.basementor.model.vo.OutrasObrigLivroFiscal;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.List;

import mentor.gui.frame.fiscal.notafiscal.DialogTabela;

/**
 * Manual adjustments of other obligations of the fiscal book: for each book line and each
 * product of the invoice the user types the adjustment value; every non-zero value becomes an
 * adjustment (OutrasObrigLivroFiscal) under the line's adjustment observation. Existing
 * adjustments are shown and replaced. The lines are returned (unchanged when cancelled).
 */
public class AjusteOutrasObrigacoesDocFiscalFrame {

    public static List<LivroFiscal> showDialog(List livros, List produtos) {
        // Each row is {line, product, value}; 2 lines and 3 products give 6 rows, and the dialog
        // edits slot 2 in place.
        List<Object[]> linhas = new ArrayList<>();
        for (Object o : livros) {
            LivroFiscal l = (LivroFiscal) o;
            for (Object p : produtos) {
                linhas.add(new Object[]{l, p, valorAtual(l, (Produto) p)});
            }
        }
        // Only column 3 is editable, as a Double; the setter writes the typed value back into the
        // row array, which the loop below reads.
        DialogTabela d = new DialogTabela("Ajustes de outras obrigações", linhas, new String[]{"CFOP", "Alíquota ICMS", "Produto", "Valor do ajuste"},
                o -> {
                    Object[] r = (Object[]) o;
                    LivroFiscal l = (LivroFiscal) r[0];
                    return new Object[]{l.getCfop() != null ? l.getCfop().getCodigo() : "", l.getAliquotaIcms(), ((Produto) r[1]).getNome(), r[2]};
                }, 3, Double.class, (o, v) -> ((Object[]) o)[2] = v);
        if (!d.abrir()) {
            return livros;
        }
        for (Object o : livros) {
            LivroFiscal l = (LivroFiscal) o;
            // New adjustments go to the first existing observation; one is created only when the
            // line has none and a non-zero value appears.
            ObservacaoLivroFiscal obs = l.getObsLivroFiscal().isEmpty() ? null : l.getObsLivroFiscal().get(0);
            for (ObservacaoLivroFiscal existente : l.getObsLivroFiscal()) {
                // All of the line's adjustments are cleared first, so a value set to zero removes
                // its adjustment, and an observation can be left with an empty list.
                existente.getOutrasObrigLivroFiscal().clear();
            }
            for (Object[] r : linhas) {
                Double valor = (Double) r[2];
                // Rows are matched to their line by reference, and null or zero values create
                // nothing.
                if (r[0] != l || valor == null || valor == 0) {
                    continue;
                }
                if (obs == null) {
                    obs = new ObservacaoLivroFiscal();
                    obs.setLivroFiscal(l);
                    obs.setDescricao("Ajustes de outras obrigações");
                    l.getObsLivroFiscal().add(obs);
                }
                OutrasObrigLivroFiscal a = new OutrasObrigLivroFiscal();
                a.setProduto((Produto) r[1]);
                a.setValor(valor);
                a.setObservacaoLivroFiscal(obs);
                obs.getOutrasObrigLivroFiscal().add(a);
            }
        }
        return livros;
    }

    /**
     * Returns the first adjustment for the product found across the line's observations, or 0.0
     * when there is none, so untouched rows create nothing on save.
     */
    private static Double valorAtual(LivroFiscal l, Produto p) {
        for (ObservacaoLivroFiscal obs : l.getObsLivroFiscal()) {
            for (OutrasObrigLivroFiscal a : obs.getOutrasObrigLivroFiscal()) {
                if (p.equals(a.getProduto())) {
                    return a.getValor();
                }
            }
        }
        return 0.0;
    }
}
