/*
 * Defines the four headers and widths of the purchase-needs table; indexes 0 to 3 must match the
 * getValueAt cases of NecessidadesTableModel.
 */
package mentor.gui.frame.estoque.transferenciaestoque.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of NecessidadesTableModel, in the same order.
 */
public class NecessidadesColumnModel extends StandardColumnModel {

    public NecessidadesColumnModel() {
        addColumn(criaColuna(0, 30, true, "Id."));
        addColumn(criaColuna(1, 100, true, "Grade"));
        addColumn(criaColuna(2, 50, true, "Quantidade"));
        addColumn(criaColuna(3, 80, true, "Situação"));
    }
}
