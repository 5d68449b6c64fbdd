/*
 * Produces an HTML report for the own-invoice record of the screen passed in, with one table row
 * per grade line of every invoice item: item number, product name, grade colour, manufacturing
 * batch and quantity. gerarHtml returns null when the screen holds no invoice. The header and row
 * markup come from cabecalho and linha.
 */
package mentor.gui.frame.estoque.produtograde.relatorios;

import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import mentor.gui.frame.BasePanel;
import mentor.utilities.relatoriohtml.RelatorioHtmlPanel;

/**
 * Listing of the products and grades (with batches and quantities) of the own invoice shown.
 */
public class ListagemProdutoGradeFrame extends RelatorioHtmlPanel {

    public ListagemProdutoGradeFrame() {
        super(NotaFiscalPropria.class, "Nota Fiscal Própria");
    }

    @Override
    protected String gerarHtml(BasePanel tela) {
        NotaFiscalPropria nf = (NotaFiscalPropria) getRegistro(tela);
        if (nf == null) {
            // No invoice on the screen yields null rather than an empty report.
            return null;
        }
        StringBuilder sb = new StringBuilder("<html><body><h2>Produtos e grades - NF ").append(nf.getNumeroNota()).append("</h2>")
                .append(cabecalho("Item", "Produto", "Grade", "Lote", "Quantidade"));
        // An item without grade lines adds no row, so it does not appear in the listing.
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            for (GradeItemNotaFiscalPropria g : i.getGradesNotaFiscalPropria()) {
                // A missing product or batch prints as a blank cell; the grade colour object is
                // passed on as it is.
                sb.append(linha(i.getNumeroItem(), i.getProduto() != null ? i.getProduto().getNome() : "", g.getGradeCor(),
                        g.getLoteFabricacao() != null ? g.getLoteFabricacao().getLoteFabricacao() : "", g.getQuantidade()));
            }
        }
        // No table is opened in this method, so cabecalho must open the one closed here.
        return sb.append("</table></body></html>").toString();
    }
}
