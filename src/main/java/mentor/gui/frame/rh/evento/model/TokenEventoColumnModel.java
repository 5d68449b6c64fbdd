/*
 * Defines the token and value columns, the value edited through a ContatoDoubleTextField built
 * with 2.
 */
package mentor.gui.frame.rh.evento.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TokenEventoTableModel: token and value (edited as a number).
 */
public class TokenEventoColumnModel extends StandardColumnModel {

    public TokenEventoColumnModel() {
        addColumn(criaColuna(0, 200, true, "Token"));
        addColumn(criaColuna(1, 100, true, "Valor", new ContatoDoubleTextField(2)));
    }
}
