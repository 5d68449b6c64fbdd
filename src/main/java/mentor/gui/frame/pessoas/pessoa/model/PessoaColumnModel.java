/*
 * Defines the four read-only columns of the people table, indexes matching
 * PessoaTableModel.getValueAt.
 */
package mentor.gui.frame.pessoas.pessoa.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of PessoaTableModel, in the same order.
 */
public class PessoaColumnModel extends StandardColumnModel {

    public PessoaColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 35, true, "Nome"));
        addColumn(criaColuna(2, 25, true, "Nome Fantasia"));
        addColumn(criaColuna(3, 15, true, "CNPJ/CPF"));
    }
}
