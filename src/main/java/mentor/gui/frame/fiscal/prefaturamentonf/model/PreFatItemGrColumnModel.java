/*
 * Lays out the grade, lot and quantity headers of PreFatItemGrTableModel; only quantity, the one
 * editable column there, gets a ContatoDoubleTextField.
 */
package mentor.gui.frame.fiscal.prefaturamentonf.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of PreFatItemGrTableModel, in its column order.
 */
public class PreFatItemGrColumnModel extends StandardColumnModel {

    public PreFatItemGrColumnModel() {
        addColumn(criaColuna(0, 20, true, "Grade"));
        addColumn(criaColuna(1, 10, true, "Lote"));
        addColumn(criaColuna(2, 8, true, "Quantidade", new ContatoDoubleTextField(6)));
    }
}
