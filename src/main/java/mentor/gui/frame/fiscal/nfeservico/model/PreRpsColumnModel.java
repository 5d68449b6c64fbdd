/*
 * Sets the three headers and widths of the pre-RPS table. Indexes 0 to 2 must match the cases of
 * PreRpsTableModel.getValueAt.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order PreRpsTableModel indexes them.
 */
public class PreRpsColumnModel extends StandardColumnModel {

    public PreRpsColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Pré-RPS"));
        addColumn(criaColuna(1, 10, true, "Data Emissão"));
        addColumn(criaColuna(2, 10, true, "Vr. Frete"));
    }
}
