/*
 * Renders one product formulation as an HTML fragment. It starts with a heading holding the number
 * and description, then a paragraph with product, colour, reference quantity, validity range and
 * revision. After that come a table of component items and optional tables of losses and
 * leftovers. gerarHtml wraps the fragment in a full document for the record on the screen. The
 * static gerar is shared with the listing report, so both render a formulation the same way.
 */
package mentor.gui.frame.estoque.formulacaoitens.relatorio;

import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemPerdaFormProduto;
import com.touchcomp.basementor.model.vo.ItemSobraFormProduto;

import mentor.gui.frame.BasePanel;
import mentor.utilities.relatoriohtml.RelatorioHtmlPanel;

/**
 * Individual report of the formulation shown on screen: header, items with their quantities for
 * the reference quantity, losses and leftovers.
 */
public class IndividualFormulacaoProdFrame extends RelatorioHtmlPanel {

    public IndividualFormulacaoProdFrame() {
        super(GradeFormulaProduto.class, "Formulação de Produto");
    }

    @Override
    protected String gerarHtml(BasePanel tela) {
        GradeFormulaProduto f = (GradeFormulaProduto) getRegistro(tela);
        // When no record is on the screen, this answers null instead of an empty page.
        return f == null ? null : "<html><body>" + gerar(f) + "</body></html>";
    }

    /**
     * Package-private and static so ListagemFormulacaoProdutoFrame can call it once per
     * formulation. It returns body content only, without html or body tags, so callers can
     * concatenate several results.
     */
    static String gerar(GradeFormulaProduto f) {
        StringBuilder sb = new StringBuilder("<h2>Formulação n. ").append(f.getIdentificador()).append(" - ").append(esc(f.getDescricao())).append("</h2>");
        // Product and colour are printed only when the formulation has a grade/colour; otherwise
        // nothing follows the label.
        sb.append("<p>Produto: ").append(f.getGradeCor() != null ? esc(f.getGradeCor().getProdutoGrade().getProduto().getNome()) + " / " + esc(f.getGradeCor().getCor()) : "")
                .append("<br>Quantidade de referência: ").append(esc(f.getQuantidadeReferenciaProd()))
                .append("<br>Vigência: ").append(data(f.getDataVigInicial())).append(" a ").append(data(f.getDataVigFinal()))
                .append("<br>Revisão: ").append(esc(f.getRevisao())).append("</p>");
        // The items table is always emitted, even with no items, so the report shows at least its
        // header row.
        sb.append(cabecalho("Índice", "Produto", "Cor", "Quantidade", "% Adicional"));
        for (ItemGradeFormulaProduto i : f.getItemGradeFormulaProduto()) {
            // Each row lists index, product name, colour, quantity and additional percentage. Name
            // and colour become null when the item has no grade/colour.
            sb.append(linha(i.getIndice(), i.getGradeCor() != null ? i.getGradeCor().getProdutoGrade().getProduto().getNome() : null,
                    i.getGradeCor() != null ? i.getGradeCor().getCor() : null, i.getQuantidade(), i.getPercAdicional()));
        }
        sb.append("</table>");
        // The losses section, heading included, is left out entirely when its list is empty; the
        // leftovers section below follows the same rule.
        if (!f.getItemPerda().isEmpty()) {
            sb.append("<h3>Perdas</h3>").append(cabecalho("Tipo de Produção", "Estimativa %"));
            for (ItemPerdaFormProduto p : f.getItemPerda()) {
                sb.append(linha(p.getTipoProducao(), p.getEstimativa()));
            }
            sb.append("</table>");
        }
        if (!f.getItemSobra().isEmpty()) {
            sb.append("<h3>Sobras</h3>").append(cabecalho("Produto", "Estimativa %", "% Custo Desmanche"));
            for (ItemSobraFormProduto s : f.getItemSobra()) {
                sb.append(linha(s.getGradeCor() != null ? s.getGradeCor().getProdutoGrade().getProduto().getNome() : null, s.getEstimativa(),
                        s.getPercentualCustoDesmanche()));
            }
            sb.append("</table>");
        }
        return sb.toString();
    }
}
