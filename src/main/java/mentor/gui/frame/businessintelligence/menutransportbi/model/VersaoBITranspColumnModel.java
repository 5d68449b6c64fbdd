/*
 * Declares four column headers, version, send date, user and notes, with indexes 0 to 3 matching
 * the cases of the table model's getValueAt.
 */
package mentor.gui.frame.businessintelligence.menutransportbi.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of VersaoBITranspTableModel, in the same order.
 */
public class VersaoBITranspColumnModel extends StandardColumnModel {

    public VersaoBITranspColumnModel() {
        addColumn(criaColuna(0, 60, true, "Versão"));
        addColumn(criaColuna(1, 120, true, "Data Envio"));
        addColumn(criaColuna(2, 120, true, "Usuário"));
        addColumn(criaColuna(3, 300, true, "Observação"));
    }
}
