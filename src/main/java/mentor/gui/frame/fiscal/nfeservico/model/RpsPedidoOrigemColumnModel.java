/*
 * Declares the five headers and widths of the originating order items table, in the index order of
 * RpsPedidoOrigemTableModel.getValueAt. Adding a column means adding a case, a type and a count
 * there.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order RpsPedidoOrigemTableModel indexes them.
 */
public class RpsPedidoOrigemColumnModel extends StandardColumnModel {

    public RpsPedidoOrigemColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Pedido"));
        addColumn(criaColuna(1, 30, true, "Produto"));
        addColumn(criaColuna(2, 8, true, "Quantidade"));
        addColumn(criaColuna(3, 10, true, "Vr. Unitário"));
        addColumn(criaColuna(4, 10, true, "Vr. Total"));
    }
}
