/*
 * Clamps each item's unit price into its positive minimum and maximum bounds and links the item
 * back to the order. Only then does it run the value apportionment and the totals over the whole
 * order, because both read those unit prices. It returns the instance that ServiceTx.save gives
 * back, not the argument.
 */
package mentor.service.impl.pedido;

import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementorservice.components.rateio.CompRateio;
import com.touchcomp.basementorservice.components.totalizadores.CompTotalizadores;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorspringcontext.Context;

import mentorcore.exceptions.ExceptionService;

/**
 * Reprocesses a special order: unit prices kept inside each item's minimum/maximum, the order
 * values spread over the items again, the totals recalculated, and the order saved.
 */
public class UtilReprocessamentoPedidoEspeciais {

    /**
     * Fails before any change on a null order or a missing or empty item list, so nothing is
     * apportioned or saved.
     */
    public Pedido reprocessarPedido(Pedido pedido, OpcoesFaturamento opFat, OpcoesFinanceiras opFin) throws ExceptionService {
        if (pedido == null || pedido.getItemPedido() == null || pedido.getItemPedido().isEmpty()) {
            throw new ExceptionService("Pedido sem itens para reprocessar.");
        }
        for (ItemPedido i : pedido.getItemPedido()) {
            // A missing unit price counts as 0, so with a positive minimum it is raised to that
            // minimum; e.g. null with minimum 5.0 becomes 5.0.
            Double unit = i.getValorUnitario() != null ? i.getValorUnitario() : 0.0;
            // Null or zero bounds are ignored. The minimum is applied before the maximum, so when
            // the minimum exceeds the maximum the maximum wins; e.g. min 10, max 8, price 5
            // becomes 10, then 8.
            if (i.getValorMinimo() != null && i.getValorMinimo() > 0 && unit < i.getValorMinimo()) {
                unit = i.getValorMinimo();
            }
            if (i.getValorMaximo() != null && i.getValorMaximo() > 0 && unit > i.getValorMaximo()) {
                unit = i.getValorMaximo();
            }
            i.setValorUnitario(unit);
            i.setPedido(pedido);
        }
        // Apportionment runs before the totals so the totals are computed from the spread values.
        Context.get(CompRateio.class).rateioValores(pedido, opFat);
        Context.get(CompTotalizadores.class).calculoTotalizadores(pedido);
        return ServiceTx.save(pedido);
    }
}
