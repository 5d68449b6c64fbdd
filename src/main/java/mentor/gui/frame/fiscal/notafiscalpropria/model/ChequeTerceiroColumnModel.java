/*
 * Builds the four column headers of the cheque table; indices 0 to 3 must line up with
 * ChequeTerceiroTableModel.getValueAt.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ChequeTerceiroTableModel, in its column order.
 */
public class ChequeTerceiroColumnModel extends StandardColumnModel {

    public ChequeTerceiroColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 10, true, "Número"));
        addColumn(criaColuna(2, 10, true, "Vencimento"));
        addColumn(criaColuna(3, 10, true, "Valor"));
    }
}
