/*
 * Column layout for the production rows of a planned item, in the order the table model serves
 * them: order number, product, quantity (double editor), start, expected closing and the Gerar OS
 * button.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ItemPlanejProdOSSobEncColumnModel extends StandardColumnModel {

    public ItemPlanejProdOSSobEncColumnModel() {
        addColumn(criaColuna(0, 6, true, "Nr. OS"));
        addColumn(criaColuna(1, 25, true, "Produto"));
        addColumn(criaColuna(2, 10, true, "Quantidade", new ContatoDoubleTextField(4)));
        addColumn(criaColuna(3, 10, true, "Início Prod."));
        addColumn(criaColuna(4, 10, true, "Prev. Fechamento"));
        addColumn(criaColuna(5, 8, true, "Gerar OS"));
    }
}
