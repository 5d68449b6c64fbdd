/*
 * Column layout for ProdutoGrupProdTableModel: product id, auxiliary code, name, unit of measure
 * and active flag, matching model indexes 0 to 4.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model;

import mentor.gui.components.table.StandardColumnModel;

public class ProdutoGrupProdColumnModel extends StandardColumnModel {

    public ProdutoGrupProdColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 10, true, "Cód. Auxiliar"));
        addColumn(criaColuna(2, 40, true, "Nome"));
        addColumn(criaColuna(3, 5, true, "Unidade"));
        addColumn(criaColuna(4, 4, true, "Ativo"));
    }
}
