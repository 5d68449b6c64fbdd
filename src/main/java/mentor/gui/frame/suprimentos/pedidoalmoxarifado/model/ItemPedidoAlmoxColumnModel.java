/*
 * Defines the five columns of the request item table with the indices ItemPedidoAlmoxTableModel
 * uses. That model's editable columns, 2 and 4, are the only two given an editor component here.
 */
package mentor.gui.frame.suprimentos.pedidoalmoxarifado.model;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemPedidoAlmoxTableModel, in its column order.
 */
public class ItemPedidoAlmoxColumnModel extends StandardColumnModel {

    public ItemPedidoAlmoxColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 30, true, "Produto"));
        addColumn(criaColuna(2, 10, true, "Quantidade", new ContatoDoubleTextField(4)));
        addColumn(criaColuna(3, 15, true, "Centro de Custo"));
        addColumn(criaColuna(4, 25, true, "Observação", new ContatoTextField()));
    }
}
