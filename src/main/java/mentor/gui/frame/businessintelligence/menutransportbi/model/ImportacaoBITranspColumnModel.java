/*
 * Declares the three column headers, BI number, serial and description, with indexes 0 to 2
 * matching the cases of the table model's getValueAt.
 */
package mentor.gui.frame.businessintelligence.menutransportbi.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ImportacaoBITranspTableModel, in the same order.
 */
public class ImportacaoBITranspColumnModel extends StandardColumnModel {

    public ImportacaoBITranspColumnModel() {
        addColumn(criaColuna(0, 60, true, "Nr. BI"));
        addColumn(criaColuna(1, 120, true, "Serial"));
        addColumn(criaColuna(2, 300, true, "Descrição"));
    }
}
