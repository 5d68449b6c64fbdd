/*
 * Walks every grade line of the order's medicine items and asks for its lot in a dialog. Each new
 * lot typed replaces the line's lot links with one link for the full quantity, creating the lot
 * first when it is not stored yet. Only when at least one line changed is the order saved.
 */
package mentor.gui.frame.vendas.pedido_1.alterarrastreabilidade;

import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.GradeItemPedidoLoteFab;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Pedido;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.Service;
import mentor.utilities.lotefabricacao.LoteFabricacaoUtilities;

import mentorcore.exceptions.ExceptionService;

/**
 * Traceability of a saved order: for each grade of the items whose product is a medicine, the
 * user types the manufacturing lot that serves it (the whole grade quantity); the lot is found, or
 * created for the product, and the order is saved. Null when the user cancels or nothing changed.
 */
public class AlterarRastreabilidadePedidoFrame {

    public static Object showDialog(Pedido pedido) {
        boolean alterou = false;
        try {
            for (ItemPedido item : pedido.getItemPedido()) {
                // Items with no product, or whose product has no medicine type, get no lot prompt.
                if (item.getProduto() == null || item.getProduto().getTipoMedicamento() == null) {
                    continue;
                }
                for (GradeItemPedido g : item.getGradeItemPedido()) {
                    // The current lot text comes from the first lot link, or is empty when there
                    // is none or it has no lot.
                    String atual = g.getLotesFabricacao().isEmpty() || g.getLotesFabricacao().get(0).getLoteFabricacao() == null ? ""
                            : g.getLotesFabricacao().get(0).getLoteFabricacao().getLoteFabricacao();
                    String lote = DialogsHelper.showInputDialog("Lote de fabricação do item " + item.getNrSequencial() + " - " + item.getProduto()
                            + " (" + g.getGradeCor() + ", quantidade " + g.getQuantidade() + ")", atual);
                    if (lote == null) {
                        // Cancel stops the whole run without saving the order, even if earlier
                        // lines were already changed in memory.
                        return null;
                    }
                    // A blank answer or the same lot as before, ignoring case, leaves the line
                    // untouched.
                    if (lote.trim().isEmpty() || lote.trim().equalsIgnoreCase(atual)) {
                        continue;
                    }
                    LoteFabricacao l = LoteFabricacaoUtilities.findLoteFabricacao(lote.trim(), item.getProduto());
                    // A lot with no identifier is not stored yet, so it is saved before being
                    // linked.
                    if (l.getIdentificador() == null) {
                        l = (LoteFabricacao) Service.simpleSave(DAOFactory.getInstance().getDAOLoteFabricacao(), l);
                    }
                    GradeItemPedidoLoteFab gl = new GradeItemPedidoLoteFab();
                    gl.setGradeItemPedido(g);
                    gl.setLoteFabricacao(l);
                    gl.setQuantidade(g.getQuantidade());
                    // Any earlier split across several lots is replaced by a single link.
                    g.getLotesFabricacao().clear();
                    g.getLotesFabricacao().add(gl);
                    alterou = true;
                }
            }
            // The saved order is returned; null when no line changed.
            return alterou ? Service.simpleSave(DAOFactory.getInstance().getPedidoDAO(), pedido) : null;
        } catch (ExceptionService ex) {
            DialogsHelper.showError("Erro ao alterar a rastreabilidade: " + ex.getMessage());
            return null;
        }
    }
}
