/*
 * Column layout for ProdutosSimilaresItensTableModel: product id, auxiliary code, product name and
 * similar-group description, matching model indexes 0 to 3.
 */
package mentor.gui.frame.cadastros.produtosservicos.produtossimilares.model;

import mentor.gui.components.table.StandardColumnModel;

public class ProdutosSimilaresItensColumnModel extends StandardColumnModel {

    public ProdutosSimilaresItensColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 10, true, "Cód. Auxiliar"));
        addColumn(criaColuna(2, 35, true, "Produto"));
        addColumn(criaColuna(3, 20, true, "Grupo de Similares"));
    }
}
