/*
 * Builds an HTML page from the production plan of the screen given. For each planned item, every
 * production row that has an order gets a heading with the order data and a table of its
 * subdivisions. If the order has a formulation, a table of materials scaled to the order quantity
 * follows. Each table is opened by cabecalho and closed here with "</table>".
 */
package mentor.gui.frame.pcp.ordemservicoprodsobenc.relatorios;

import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemPlanProducaoOSSobEnc;
import com.touchcomp.basementor.model.vo.ItemPlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.OrdemServicoProdSobEnc;
import com.touchcomp.basementor.model.vo.PlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdSobEnc;

import mentor.gui.frame.BasePanel;
import mentor.utilities.relatoriohtml.RelatorioHtmlPanel;

/**
 * Production orders of the plan shown on screen, each with its subdivisions and the materials of
 * its formulation for the order quantity.
 */
public class IndividualOPSobEncFormFrame extends RelatorioHtmlPanel {

    public IndividualOPSobEncFormFrame() {
        super(PlanejamentoProdSobEnc.class, "Planejamento de Produção");
    }

    @Override
    protected String gerarHtml(BasePanel tela) {
        PlanejamentoProdSobEnc p = (PlanejamentoProdSobEnc) getRegistro(tela);
        // A missing plan yields null instead of a page.
        if (p == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder("<html><body><h2>Ordens de Produção do Planejamento ").append(p.getIdentificador()).append("</h2>");
        for (ItemPlanejamentoProdSobEnc i : p.getItemplanProdSobEnc()) {
            for (ItemPlanProducaoOSSobEnc r : i.getItemPlanProducaoOS()) {
                OrdemServicoProdSobEnc os = r.getOrdemServicoProdSobEnc();
                // Production rows with no generated order are left out.
                if (os == null) {
                    continue;
                }
                sb.append("<h3>OP ").append(esc(os.getIdentificador())).append(" - ")
                        .append(esc(os.getGradeCor() != null ? os.getGradeCor().getProdutoGrade().getProduto().getNome() : null))
                        .append("</h3><p>Quantidade: ").append(esc(os.getQuantidadePrevProd())).append(" &nbsp; Início: ").append(data(os.getDataInicio()))
                        .append(" &nbsp; Prev. fechamento: ").append(data(os.getDataPrevFechamento())).append("</p>");
                sb.append(cabecalho("Nr.", "SubOS", "Quantidade", "Início", "Fim"));
                for (SubdivisaoOSProdSobEnc s : os.getSubDivisoesOS()) {
                    sb.append(linha(s.getNrOrdem(), s.getDescricao(), s.getQuantidade(), data(s.getDataInicio()), data(s.getDataFim())));
                }
                sb.append("</table>");
                if (os.getGradeFormulaProduto() != null) {
                    Double ref = os.getGradeFormulaProduto().getQuantidadeReferenciaProd();
                    // The factor is the order quantity divided by the formulation's reference
                    // quantity. For example, 500 planned against a reference of 100 gives 5, so a
                    // material of 2 is shown as 10. A missing or non-positive reference divides by
                    // 1, so quantities are multiplied by the order quantity itself.
                    double fator = os.getQuantidadePrevProd() / (ref != null && ref > 0 ? ref : 1.0);
                    sb.append("<p>Formulação: ").append(esc(os.getGradeFormulaProduto().getDescricao())).append("</p>")
                            .append(cabecalho("Material", "Cor", "Quantidade"));
                    for (ItemGradeFormulaProduto f : os.getGradeFormulaProduto().getItemGradeFormulaProduto()) {
                        // A material with no grade color passes null for its name and color, and a
                        // missing quantity stays null rather than 0.
                        sb.append(linha(f.getGradeCor() != null ? f.getGradeCor().getProdutoGrade().getProduto().getNome() : null,
                                f.getGradeCor() != null ? f.getGradeCor().getCor() : null, f.getQuantidade() != null ? f.getQuantidade() * fator : null));
                    }
                    sb.append("</table>");
                }
            }
        }
        return sb.append("</body></html>").toString();
    }
}
