/*
 * Column layout for CategoriasGrupProdTableModel: category id, category description and the
 * principal flag, in the model's index order 0 to 2.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model;

import mentor.gui.components.table.StandardColumnModel;

public class CategoriasGrupProdColumnModel extends StandardColumnModel {

    public CategoriasGrupProdColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Categoria"));
        addColumn(criaColuna(1, 30, true, "Categoria"));
        addColumn(criaColuna(2, 5, true, "Principal"));
    }
}
