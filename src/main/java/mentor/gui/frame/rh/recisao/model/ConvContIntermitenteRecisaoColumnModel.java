/*
 * Builds the four columns, all 90 wide, shown for the intermittent-contract convocations of a
 * termination; their indexes 0 to 3 must match the cases of the table model's getValueAt.
 */
package mentor.gui.frame.rh.recisao.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ConvContIntermitenteRecisaoTableModel, in the same order.
 */
public class ConvContIntermitenteRecisaoColumnModel extends StandardColumnModel {

    public ConvContIntermitenteRecisaoColumnModel() {
        addColumn(criaColuna(0, 90, true, "Convocação"));
        addColumn(criaColuna(1, 90, true, "Dias Trabalhados"));
        addColumn(criaColuna(2, 90, true, "Dias Feriados"));
        addColumn(criaColuna(3, 90, true, "Dias Folgas"));
    }
}
