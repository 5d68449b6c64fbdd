/*
 * Column layout of the functions table of an event, matched by index with
 * FuncoesEvtOsProdLinhaProdTableModel. The collaborator count column gets a ContatoDoubleTextField
 * editor.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class FuncoesEvtOsProdLinhaProdColumnModel extends StandardColumnModel {

    public FuncoesEvtOsProdLinhaProdColumnModel() {
        addColumn(criaColuna(0, 10, true, "Função"));
        addColumn(criaColuna(1, 10, true, "Qtde. Colaboradores", new ContatoDoubleTextField(2)));
    }
}
