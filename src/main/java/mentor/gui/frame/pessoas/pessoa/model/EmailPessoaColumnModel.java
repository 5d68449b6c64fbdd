/*
 * Defines the four columns of the e-mail table of a person, with their indexes matching the ones
 * EmailPessoaTableModel reads and writes.
 */
package mentor.gui.frame.pessoas.pessoa.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of EmailPessoaTableModel, in the same order.
 */
public class EmailPessoaColumnModel extends StandardColumnModel {

    public EmailPessoaColumnModel() {
        addColumn(criaColuna(0, 35, true, "E-mail"));
        addColumn(criaColuna(1, 5, true, "Ativo"));
        addColumn(criaColuna(2, 8, true, "Enviar dados NF-e"));
        addColumn(criaColuna(3, 8, true, "Enviar dados Relacionamento"));
    }
}
