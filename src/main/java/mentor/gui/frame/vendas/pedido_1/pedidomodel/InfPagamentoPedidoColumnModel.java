package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of InfPagamentoPedidoTableModel, in the same order.
 */
public class InfPagamentoPedidoColumnModel extends StandardColumnModel {

    public InfPagamentoPedidoColumnModel() {
        addColumn(criaColuna(0, 100, true, "Condição Pagamento"));
        addColumn(criaColuna(1, 100, true, "Meio Pagamento"));
        addColumn(criaColuna(2, 60, true, "Parcelas"));
        addColumn(criaColuna(3, 60, true, "Valor"));
    }
}
