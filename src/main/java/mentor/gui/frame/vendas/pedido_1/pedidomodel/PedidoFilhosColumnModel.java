/*
 * Sets up the five columns of the child-orders grid with widths and titles, each reading the model
 * column of the same index.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of PedidoFilhosTableModel, in the same order.
 */
public class PedidoFilhosColumnModel extends StandardColumnModel {

    public PedidoFilhosColumnModel() {
        addColumn(criaColuna(0, 30, true, "Id. Pedido"));
        addColumn(criaColuna(1, 30, true, "Nr. Sequencial"));
        addColumn(criaColuna(2, 50, true, "Data Emissão"));
        addColumn(criaColuna(3, 80, true, "Situação"));
        addColumn(criaColuna(4, 60, true, "Valor Total"));
    }
}
