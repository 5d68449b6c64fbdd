/*
 * Two columns, node id and description, whose indexes 0 and 1 must stay aligned with
 * BINodoTableModel.getValueAt.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of BINodoTableModel, in the same order.
 */
public class BINodoColumnModel extends StandardColumnModel {

    public BINodoColumnModel() {
        addColumn(criaColuna(0, 60, true, "Id. Nodo"));
        addColumn(criaColuna(1, 300, true, "Descrição"));
    }
}
