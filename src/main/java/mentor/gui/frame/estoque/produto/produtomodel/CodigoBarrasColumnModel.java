/*
 * Declares the barcode and colour columns. The barcode column gets a ContatoTextField editor,
 * matching the one column CodigoBarrasTableModel makes editable.
 */
package mentor.gui.frame.estoque.produto.produtomodel;

import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

public class CodigoBarrasColumnModel extends StandardColumnModel {

    public CodigoBarrasColumnModel() {
        addColumn(criaColuna(0, 20, true, "Código de Barras", new ContatoTextField()));
        addColumn(criaColuna(1, 12, true, "Cor"));
    }
}
