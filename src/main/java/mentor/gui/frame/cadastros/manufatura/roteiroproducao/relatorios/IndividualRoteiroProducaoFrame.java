/*
 * Builds an HTML report for the production route on the given screen. The report starts with a
 * header and one table each for active phases, products and product groups. Each table is opened
 * by cabecalho and closed by a literal </table> at the start of the next append. Adding or moving
 * a section therefore means keeping that open and close pairing in order.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao.relatorios;

import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.GrupoProdutoRoteiroProducao;
import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementor.model.vo.RoteiroProducaoGrCor;
import com.touchcomp.basementorservice.components.roteiroproducao.CompRoteiroProducao;

import mentor.gui.frame.BasePanel;
import mentor.utilities.relatoriohtml.RelatorioHtmlPanel;

/**
 * Individual report of the production route shown on screen: header, active phases in order and
 * the products and groups it applies to.
 */
public class IndividualRoteiroProducaoFrame extends RelatorioHtmlPanel {

    public IndividualRoteiroProducaoFrame() {
        super(RoteiroProducao.class, "Roteiro de Produção");
    }

    @Override
    protected String gerarHtml(BasePanel tela) {
        RoteiroProducao r = (RoteiroProducao) getRegistro(tela);
        // With no route on the screen the method returns null instead of HTML.
        if (r == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder("<html><body><h2>Roteiro de Produção n. ").append(r.getIdentificador()).append("</h2>");
        // Revision, registration date and company are written through the same helpers as the
        // description, even when they are empty.
        sb.append("<p>Descrição: ").append(esc(r.getDescricao())).append("<br>Revisão: ").append(esc(r.getRevisao()))
                .append("<br>Cadastro: ").append(data(r.getDataCadastro())).append("<br>Empresa: ").append(esc(r.getEmpresa())).append("</p>");
        sb.append("<h3>Fases</h3>").append(cabecalho("Ordem", "Descrição", "Célula Produtiva", "Qtde/Hora", "Eficiência %"));
        // Only the phases CompRoteiroProducao.getFasesAtivas returns are listed, so inactive
        // phases never appear in the report.
        for (FaseProdutiva f : CompRoteiroProducao.getFasesAtivas(r)) {
            sb.append(linha(f.getNumeroOrdem(), f.getDescricaoAuxiliar(), f.getCelulaProdutiva(), f.getQtdePorHora(), f.getEficienciaEsperada()));
        }
        sb.append("</table><h3>Produtos</h3>").append(cabecalho("Produto", "Cor"));
        for (RoteiroProducaoGrCor g : r.getRoteiroProducaoGrCor()) {
            // The product name needs both a grid color and a product grid; otherwise the row gets
            // a null name, while the color is passed as an object.
            sb.append(linha(g.getGradeCor() != null && g.getGradeCor().getProdutoGrade() != null ? g.getGradeCor().getProdutoGrade().getProduto().getNome() : null,
                    g.getGradeCor() != null ? g.getGradeCor().getCor() : null));
        }
        sb.append("</table><h3>Grupos de Produtos</h3>").append(cabecalho("Grupo"));
        for (GrupoProdutoRoteiroProducao g : r.getGrupoProdutos()) {
            // A link without a product group writes a null cell instead of skipping the row.
            sb.append(linha(g.getGrupoProdutos() != null ? g.getGrupoProdutos().getDescricao() : null));
        }
        return sb.append("</table></body></html>").toString();
    }
}
