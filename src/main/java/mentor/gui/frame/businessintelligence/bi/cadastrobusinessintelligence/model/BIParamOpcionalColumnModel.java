/*
 * Two columns, parameter key and value, whose indexes 0 and 1 must stay aligned with
 * BIParamOpcionalTableModel.getValueAt.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of BIParamOpcionalTableModel, in the same order.
 */
public class BIParamOpcionalColumnModel extends StandardColumnModel {

    public BIParamOpcionalColumnModel() {
        addColumn(criaColuna(0, 200, true, "Parâmetro"));
        addColumn(criaColuna(1, 100, true, "Valor"));
    }
}
