/*
 * Declares the category id, category name and principal-flag columns in the order
 * CategoriaProdutoTableModel answers them.
 */
package mentor.gui.frame.estoque.produto.model;

import mentor.gui.components.table.StandardColumnModel;

public class CategoriaProdutoColumnModel extends StandardColumnModel {

    public CategoriaProdutoColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Categoria"));
        addColumn(criaColuna(1, 30, true, "Categoria"));
        addColumn(criaColuna(2, 5, true, "Principal"));
    }
}
