/*
 * Builds the financial order listing by giving ConsultaPedidosPeriodo a title, seven column
 * headers and one extractor per header. Column 4, the order total, is summed into the totals line.
 */
package mentor.gui.frame.vendas.pedido_1.pedidovendafinanceira;

import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.Pedido;

import java.util.function.Function;

import mentor.gui.frame.vendas.pedido_1.util.ConsultaPedidosPeriodo;

/**
 * Financial view of the sales orders of a period: order, client, payment condition, order total,
 * total of the payments informed and the part still without payment.
 */
public class PedidosVendaFinanceiraFrame {

    public static void showDialog() {
        // The last column is the order total minus the payments, rounded to cents. For example, a
        // total of 1000.00 with payments of 600.00 and 250.00 leaves 150.00. A null total counts
        // as 0.
        ConsultaPedidosPeriodo.show("Pedidos de Venda - Financeiro", new String[]{"Pedido", "Emissão", "Cliente", "Condição Pagamento", "Valor Total",
            "Valor Pagamentos", "Sem Pagamento"},
                new Function[]{(Function<Pedido, Object>) Pedido::getIdentificador, (Function<Pedido, Object>) Pedido::getDataEmissao,
                    (Function<Pedido, Object>) p -> p.getUnidadeFatCliente() != null ? String.valueOf(p.getUnidadeFatCliente().getPessoa()) : "",
                    (Function<Pedido, Object>) p -> String.valueOf(p.getCondicoesPagamento()),
                    (Function<Pedido, Object>) Pedido::getValorTotal,
                    (Function<Pedido, Object>) PedidosVendaFinanceiraFrame::pagamentos,
                    (Function<Pedido, Object>) p -> Math.round(((p.getValorTotal() != null ? p.getValorTotal() : 0.0) - pagamentos(p)) * 100.0) / 100.0}, 4);
    }

    /**
     * Sums the values of the order's payment lines, counting null as 0, and rounds the sum to
     * cents. An order with no payment lines gives 0.0.
     */
    private static double pagamentos(Pedido p) {
        double soma = 0.0;
        for (InfPagamentoPedido inf : p.getInfPagamentoPedido()) {
            soma += inf.getValor() != null ? inf.getValor() : 0.0;
        }
        return Math.round(soma * 100.0) / 100.0;
    }
}
