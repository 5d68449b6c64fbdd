/*
 * Lays out the five columns of the reordering grid, each bound to the model column of the same
 * index, with the product column widest.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemPedidoTableModel, in the same order.
 */
public class ItemPedidoColumnModel extends StandardColumnModel {

    public ItemPedidoColumnModel() {
        addColumn(criaColuna(0, 20, true, "Nr. Seq."));
        addColumn(criaColuna(1, 150, true, "Produto"));
        addColumn(criaColuna(2, 50, true, "Quantidade"));
        addColumn(criaColuna(3, 50, true, "Valor Unitário"));
        addColumn(criaColuna(4, 60, true, "Valor Total"));
    }
}
