/*
 * Opens the item dialog on an order with unit price and discount percentage editable and total
 * read-only. After confirmation it recalculates each item's gross value, discount and total, then
 * the order's freight; nothing is saved here.
 */
package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementorservice.helpers.impl.pedido.HelperPedido;

import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.JPanel;

import mentor.gui.frame.vendas.pedido_1.util.DialogItensPedido;

/**
 * Changes the unit price and the discount percentage of the items of a saved order: each item's
 * gross value (quantity x unit price), discount and total follow, then the order's freight and
 * totals. Null when the user cancels.
 */
public class AtualizarVrUnitarioDescontoPanel extends JPanel {

    public static Pedido showPedido(Pedido pedido, double percDescontoSuframa) {
        DialogItensPedido d = new DialogItensPedido(new String[]{"Valor Unitário", "% Desconto", "Valor Total"},
                new Function[]{(Function<ItemPedido, Double>) ItemPedido::getValorUnitario, (Function<ItemPedido, Double>) ItemPedido::getPercDesconto,
                    (Function<ItemPedido, Double>) ItemPedido::getValorTotal},
                new BiConsumer[]{(BiConsumer<ItemPedido, Double>) ItemPedido::setValorUnitario, (BiConsumer<ItemPedido, Double>) ItemPedido::setPercDesconto, null});
        if (!d.show("Atualizar valor unitário e desconto do pedido " + pedido.getIdentificador(), pedido.getItemPedido())) {
            return null;
        }
        // Worked example: quantity 4, unit price 12.5 and 7.5% discount give gross 50.0, discount
        // round(375.0) / 100 = 3.75, and total 46.25.
        for (ItemPedido i : pedido.getItemPedido()) {
            // A missing quantity or price counts as 0, giving a zero gross value.
            double bruto = nvl(i.getQuantidadeTotal()) * nvl(i.getValorUnitario());
            // round(gross × percent) / 100 gives the discount already rounded to cents.
            double desconto = Math.round(bruto * nvl(i.getPercDesconto())) / 100.0;
            i.setValorTotalBruto(Math.round(bruto * 100.0) / 100.0);
            i.setValorDesconto(desconto);
            // The total subtracts the rounded discount from the unrounded gross value, then rounds
            // to cents.
            i.setValorTotal(Math.round((bruto - desconto) * 100.0) / 100.0);
        }
        // Freight and the order totals are recalculated from the new item totals.
        new HelperPedido().calcularFrete(pedido);
        return pedido;
    }

    private static double nvl(Double d) {
        return d != null ? d : 0.0;
    }
}
