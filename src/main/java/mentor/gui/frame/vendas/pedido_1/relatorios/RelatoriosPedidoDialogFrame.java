/*
 * Opens the period order listing through ConsultaPedidosPeriodo with six columns. The
 * representative is blank when the order has none.
 */
package mentor.gui.frame.vendas.pedido_1.relatorios;

import com.touchcomp.basementor.model.vo.Pedido;

import java.util.function.Function;

import mentor.gui.frame.vendas.pedido_1.util.ConsultaPedidosPeriodo;

/**
 * Order listing of a period (the order screen's print): order, issue date, client, situation,
 * representative and total, with the period's total; printable.
 */
public class RelatoriosPedidoDialogFrame {

    public static void showDialog(Object filtro) {
        // The last argument, 5, selects Valor Total as the column summed into the totals line. It
        // must match that header's position in the array.
        ConsultaPedidosPeriodo.show("Relação de Pedidos", new String[]{"Pedido", "Emissão", "Cliente", "Situação", "Representante", "Valor Total"},
                new Function[]{(Function<Pedido, Object>) Pedido::getIdentificador, (Function<Pedido, Object>) Pedido::getDataEmissao,
                    (Function<Pedido, Object>) p -> p.getUnidadeFatCliente() != null ? String.valueOf(p.getUnidadeFatCliente().getPessoa()) : "",
                    (Function<Pedido, Object>) p -> String.valueOf(p.getSituacaoPedido()),
                    (Function<Pedido, Object>) p -> p.getRepresentante() != null ? String.valueOf(p.getRepresentante()) : "",
                    (Function<Pedido, Object>) Pedido::getValorTotal}, 5);
    }
}
