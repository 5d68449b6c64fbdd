/*
 * Declares two column headers, repository version and description, with indexes 0 and 1 matching
 * the cases of the table model's getValueAt.
 */
package mentor.gui.frame.businessintelligence.menutransportbi.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of RepositorioBITranspTableModel, in the same order.
 */
public class RepositorioBITranspColumnModel extends StandardColumnModel {

    public RepositorioBITranspColumnModel() {
        addColumn(criaColuna(0, 80, true, "Versão Rep."));
        addColumn(criaColuna(1, 300, true, "Descrição"));
    }
}
