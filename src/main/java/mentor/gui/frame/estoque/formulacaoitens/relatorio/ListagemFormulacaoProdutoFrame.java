/*
 * Builds one HTML page titled with the listing heading out of every formulation in the screen's
 * current list. Each formulation is rendered through IndividualFormulacaoProdFrame.gerar and
 * separated from the next by a horizontal rule.
 */
package mentor.gui.frame.estoque.formulacaoitens.relatorio;

import com.touchcomp.basementor.model.vo.GradeFormulaProduto;

import mentor.gui.frame.BasePanel;
import mentor.utilities.relatoriohtml.RelatorioHtmlPanel;

/**
 * Listing of the formulations browsed on the screen (the result of the last search), each with its
 * items.
 */
public class ListagemFormulacaoProdutoFrame extends RelatorioHtmlPanel {

    public ListagemFormulacaoProdutoFrame() {
        super(GradeFormulaProduto.class, "Formulação de Produto");
    }

    @Override
    protected String gerarHtml(BasePanel tela) {
        // An absent or empty list gives null, and no page is built.
        if (tela.getList() == null || tela.getList().isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder("<html><body><h1>Listagem de Formulações</h1>");
        for (Object o : tela.getList()) {
            // Elements of any other type are skipped, so a mixed list still renders its
            // formulations.
            if (o instanceof GradeFormulaProduto) {
                sb.append(IndividualFormulacaoProdFrame.gerar((GradeFormulaProduto) o)).append("<hr>");
            }
        }
        return sb.append("</body></html>").toString();
    }
}
