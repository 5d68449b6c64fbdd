/*
 * Declares the code, description and value columns for OutrasOpcoesProdutoTableModel. The value
 * column gets a ContatoDoubleTextField editor because it is the one column that table lets the
 * user change.
 */
package mentor.gui.frame.estoque.produto.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class OutrasOpcoesProdutoColumnModel extends StandardColumnModel {

    public OutrasOpcoesProdutoColumnModel() {
        addColumn(criaColuna(0, 8, true, "Código"));
        addColumn(criaColuna(1, 40, true, "Descrição"));
        addColumn(criaColuna(2, 8, true, "Valor", new ContatoDoubleTextField(2)));
    }
}
