/*
 * Column layout for the order lines of a planned item: order, issue date, colour, ordered quantity
 * and planned quantity, the last one edited through a double text field.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ItemPlanProdEncProdGrPedColumnModel extends StandardColumnModel {

    public ItemPlanProdEncProdGrPedColumnModel() {
        addColumn(criaColuna(0, 6, true, "Pedido"));
        addColumn(criaColuna(1, 10, true, "Emissão"));
        addColumn(criaColuna(2, 10, true, "Cor"));
        addColumn(criaColuna(3, 10, true, "Qtd. Pedido"));
        addColumn(criaColuna(4, 10, true, "Qtd. Planejada", new ContatoDoubleTextField(4)));
    }
}
