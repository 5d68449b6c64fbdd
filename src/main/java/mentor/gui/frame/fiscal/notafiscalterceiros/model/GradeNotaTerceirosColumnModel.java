/*
 * Builds the five headers of the grade table, each criaColuna call numbered 0 to 4 like the cases
 * of GradeNotaTerceirosTableModel.getValueAt, so reordering one side means reordering the other.
 */
package mentor.gui.frame.fiscal.notafiscalterceiros.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order GradeNotaTerceirosTableModel indexes them.
 */
public class GradeNotaTerceirosColumnModel extends StandardColumnModel {

    public GradeNotaTerceirosColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Grade"));
        addColumn(criaColuna(1, 20, true, "Grade"));
        // Quantity and cost take a ContatoDoubleTextField, matching the Double class the table
        // model reports for indexes 2 and 3.
        addColumn(criaColuna(2, 10, true, "Quantidade", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(3, 10, true, "Vr. Custo", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(4, 15, true, "Lote Fabricação"));
    }
}
