/*
 * Defines the four headers and widths of the stock-transfer item table; indexes 0 to 3 must stay
 * in step with the getValueAt cases of ItemTransfEstTableModel.
 */
package mentor.gui.frame.estoque.transferenciaestoque.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemTransfEstTableModel, in the same order.
 */
public class ItemTransfEstColumnModel extends StandardColumnModel {

    public ItemTransfEstColumnModel() {
        addColumn(criaColuna(0, 30, true, "Id."));
        addColumn(criaColuna(1, 80, true, "Origem"));
        addColumn(criaColuna(2, 80, true, "Destino"));
        addColumn(criaColuna(3, 50, true, "Quantidade"));
    }
}
