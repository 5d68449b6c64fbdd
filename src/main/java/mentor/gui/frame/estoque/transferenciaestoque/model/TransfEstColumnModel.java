/*
 * Defines the three headers and widths of the stock-transfer table; indexes 0 to 2 must match the
 * getValueAt cases of TransfEstTableModel.
 */
package mentor.gui.frame.estoque.transferenciaestoque.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TransfEstTableModel, in the same order.
 */
public class TransfEstColumnModel extends StandardColumnModel {

    public TransfEstColumnModel() {
        addColumn(criaColuna(0, 30, true, "Id."));
        addColumn(criaColuna(1, 50, true, "Data"));
        addColumn(criaColuna(2, 150, true, "Observação"));
    }
}
