/*
 * Two columns, format and allowed flag, whose indexes 0 and 1 must stay aligned with
 * FormatoGerBITableModel.getValueAt.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of FormatoGerBITableModel, in the same order.
 */
public class FormatoGerBIColumnModel extends StandardColumnModel {

    public FormatoGerBIColumnModel() {
        addColumn(criaColuna(0, 200, true, "Formato"));
        addColumn(criaColuna(1, 80, true, "Permitido"));
    }
}
