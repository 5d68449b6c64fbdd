/*
 * Opens the item dialog on an order, showing total as read-only and commission percentage as
 * editable. After confirmation, HelperPedido recalculates the order's commission using the
 * financial options; nothing is saved here.
 */
package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementorservice.helpers.impl.pedido.HelperPedido;

import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.JPanel;

import mentor.gui.frame.vendas.pedido_1.util.DialogItensPedido;
import mentor.service.StaticObjects;

/**
 * Changes the commission percentage of the items of a saved order; the order's commission total
 * is worked out again. Null when the user cancels.
 */
public class AtualizarComissaoPedidoPanel extends JPanel {

    public static Pedido showPedido(Pedido pedido, double percDescontoSuframa) {
        DialogItensPedido d = new DialogItensPedido(new String[]{"Valor Total", "% Comissão"},
                new Function[]{(Function<ItemPedido, Double>) ItemPedido::getValorTotal, (Function<ItemPedido, Double>) ItemPedido::getPercComissao},
                new BiConsumer[]{null, (BiConsumer<ItemPedido, Double>) ItemPedido::setPercComissao});
        // Cancelling returns null rather than the order, so callers must check for null.
        if (!d.show("Atualizar comissão do pedido " + pedido.getIdentificador(), pedido.getItemPedido())) {
            return null;
        }
        // Recalculates the commission from the percentages just edited.
        new HelperPedido().calcularComissao(pedido, StaticObjects.getOpcaoFinanceira());
        return pedido;
    }
}
