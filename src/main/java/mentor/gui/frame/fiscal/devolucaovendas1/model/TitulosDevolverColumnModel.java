/*
 * Registers four columns, indexes 0 to 3, matching TitulosDevolverTableModel. The due date gets a
 * ContatoDateTextField editor, since it is the only column that model lets users change.
 */
package mentor.gui.frame.fiscal.devolucaovendas1.model;

import contato.swing.ContatoDateTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TitulosDevolverTableModel, in its column order.
 */
public class TitulosDevolverColumnModel extends StandardColumnModel {

    public TitulosDevolverColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 25, true, "Pessoa"));
        addColumn(criaColuna(2, 10, true, "Vencimento", new ContatoDateTextField()));
        addColumn(criaColuna(3, 10, true, "Valor"));
    }
}
