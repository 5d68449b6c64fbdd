/*
 * Builds the four 90-wide columns of the INSS band table, in the index order of
 * BaseEscalonadaTableModel's getValueAt.
 */
package mentor.gui.frame.rh.tabelainss.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of BaseEscalonadaTableModel, in the same order.
 */
public class BaseEscaladaInssColumnModel extends StandardColumnModel {

    public BaseEscaladaInssColumnModel() {
        addColumn(criaColuna(0, 90, true, "Descrição"));
        addColumn(criaColuna(1, 90, true, "Base INSS"));
        addColumn(criaColuna(2, 90, true, "Alíquota"));
        addColumn(criaColuna(3, 90, true, "Valor"));
    }
}
