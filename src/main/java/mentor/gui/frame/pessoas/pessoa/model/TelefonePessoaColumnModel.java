/*
 * Defines the phone and note columns, indexes matching TelefonePessoaTableModel.
 */
package mentor.gui.frame.pessoas.pessoa.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TelefonePessoaTableModel, in the same order.
 */
public class TelefonePessoaColumnModel extends StandardColumnModel {

    public TelefonePessoaColumnModel() {
        addColumn(criaColuna(0, 17, true, "Telefone"));
        addColumn(criaColuna(1, 35, true, "Observação"));
    }
}
