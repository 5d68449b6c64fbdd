/*
 * Declares the three editable prescription columns, each with its own text or date editor,
 * matching DadosRecAgroTableModel indices 0 to 2.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of DadosRecAgroTableModel, in its column order.
 */
public class DadosRecAgroColumnModel extends StandardColumnModel {

    public DadosRecAgroColumnModel() {
        // The date column gets a date field so that the edited value reaches setValueAt as a Date.
        addColumn(criaColuna(0, 10, true, "Nr. Receita", new ContatoTextField()));
        addColumn(criaColuna(1, 10, true, "Data Receita", new ContatoDateTextField()));
        addColumn(criaColuna(2, 15, true, "CPF Responsável", new ContatoTextField()));
    }
}
