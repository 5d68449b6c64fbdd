/*
 * Defines the four columns of the NF-e product item table with the indices ItemProdNFCteTableModel
 * uses; only the quantity column gets a numeric editor component here.
 */
package mentor.gui.frame.transportador.cte.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ItemProdNFCteTableModel indexes them.
 */
public class ItemProdNFCteColumnModel extends StandardColumnModel {

    public ItemProdNFCteColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 30, true, "Produto"));
        addColumn(criaColuna(2, 8, true, "Pesquisar"));
        addColumn(criaColuna(3, 8, true, "Quantidade", new ContatoDoubleTextField(6)));
    }
}
