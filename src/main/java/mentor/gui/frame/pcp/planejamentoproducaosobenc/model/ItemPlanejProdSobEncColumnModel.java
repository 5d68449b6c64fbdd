/*
 * Defines the seven columns of the planning-item grid. Each model index from 0 to 6 gets a width,
 * a header and, for the two quantity columns, a ContatoDoubleTextField editor. These indices line
 * up with ItemPlanejProdSobEncTableModel.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ItemPlanejProdSobEncColumnModel extends StandardColumnModel {

    public ItemPlanejProdSobEncColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id. Produto"));
        addColumn(criaColuna(1, 5, true, "Cód. Aux. Prod"));
        addColumn(criaColuna(2, 20, true, "Produto - Grade"));
        addColumn(criaColuna(3, 5, true, "Un"));
        addColumn(criaColuna(4, 10, true, "Qtd. Pedidos", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(5, 3, true, "Inf. Manual"));
        addColumn(criaColuna(6, 10, true, "Qtd. Produção", new ContatoDoubleTextField(6)));
    }

}
