/*
 * Declares the product id, auxiliary code and product name columns in the order
 * ProdutoKitTableModel returns them.
 */
package mentor.gui.frame.estoque.produto.model;

import mentor.gui.components.table.StandardColumnModel;

public class ProdutoKitColumnModel extends StandardColumnModel {

    public ProdutoKitColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 10, true, "Cód. Auxiliar"));
        addColumn(criaColuna(2, 35, true, "Produto"));
    }
}
