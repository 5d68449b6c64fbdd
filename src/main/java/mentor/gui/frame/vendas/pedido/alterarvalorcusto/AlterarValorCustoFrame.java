/*
 * Opens the item dialog on a saved order, showing unit value as read-only and cost as editable. On
 * confirmation it saves the whole order and returns the saved instance.
 */
package mentor.gui.frame.vendas.pedido.alterarvalorcusto;

import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;

import java.util.function.BiConsumer;
import java.util.function.Function;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.vendas.pedido_1.util.DialogItensPedido;
import mentor.service.Service;

import mentorcore.exceptions.ExceptionService;

/**
 * Changes the cost value of the items of a saved order and saves the order; answers the saved
 * order (the order as it was when the user cancels or the save fails).
 */
public class AlterarValorCustoFrame {

    public static Pedido showDialog(Pedido pedido) {
        // Titles, getters and setters are matched by index; the first column has no setter, and
        // only the second writes through setValorCusto.
        DialogItensPedido d = new DialogItensPedido(new String[]{"Valor Unitário", "Valor Custo"},
                new Function[]{(Function<ItemPedido, Double>) ItemPedido::getValorUnitario, (Function<ItemPedido, Double>) ItemPedido::getValorCusto},
                new BiConsumer[]{null, (BiConsumer<ItemPedido, Double>) ItemPedido::setValorCusto});
        // When show returns false, nothing is saved and the same order object is returned.
        if (!d.show("Alterar valor de custo do pedido " + pedido.getIdentificador(), pedido.getItemPedido())) {
            return pedido;
        }
        try {
            return (Pedido) Service.simpleSave(DAOFactory.getInstance().getPedidoDAO(), pedido);
        } catch (ExceptionService ex) {
            // The error is shown to the user and the unsaved order object is returned instead of
            // the saved one.
            DialogsHelper.showError("Erro ao salvar o pedido: " + ex.getMessage());
            return pedido;
        }
    }
}
