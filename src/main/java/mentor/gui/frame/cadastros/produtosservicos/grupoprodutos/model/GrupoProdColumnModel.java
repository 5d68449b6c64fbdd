/*
 * Column layout for GrupoProdTableModel: the product group id and its description, matching model
 * indexes 0 and 1.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model;

import mentor.gui.components.table.StandardColumnModel;

public class GrupoProdColumnModel extends StandardColumnModel {

    public GrupoProdColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Grupo"));
        addColumn(criaColuna(1, 35, true, "Grupo de Produtos"));
    }
}
