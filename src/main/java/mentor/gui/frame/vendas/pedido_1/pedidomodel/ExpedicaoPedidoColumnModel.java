/*
 * Defines the four columns of the shipments grid with their widths and titles. The first argument
 * of each column is the model index it reads.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ExpedicaoPedidoTableModel, in the same order.
 */
public class ExpedicaoPedidoColumnModel extends StandardColumnModel {

    public ExpedicaoPedidoColumnModel() {
        addColumn(criaColuna(0, 30, true, "Id. Expedição"));
        addColumn(criaColuna(1, 50, true, "Data"));
        addColumn(criaColuna(2, 30, true, "Conferida"));
        addColumn(criaColuna(3, 40, true, "Nota Fiscal"));
    }
}
