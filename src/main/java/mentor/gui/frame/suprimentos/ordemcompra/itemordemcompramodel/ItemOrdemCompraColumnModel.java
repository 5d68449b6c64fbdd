/*
 * Sets the eight columns of the order item table by model index and title. Each index must match
 * the case in ItemOrdemCompraTableModel.getValueAt, so adding or moving a column means changing
 * both classes together.
 */
package mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemOrdemCompraTableModel, in its column order.
 */
public class ItemOrdemCompraColumnModel extends StandardColumnModel {

    public ItemOrdemCompraColumnModel() {
        addColumn(criaColuna(0, 4, true, "Nr."));
        addColumn(criaColuna(1, 6, true, "Id. Produto"));
        addColumn(criaColuna(2, 30, true, "Produto"));
        addColumn(criaColuna(3, 8, true, "Quantidade"));
        addColumn(criaColuna(4, 10, true, "Vr. Unitário"));
        addColumn(criaColuna(5, 10, true, "Vr. Produto"));
        addColumn(criaColuna(6, 10, true, "Vr. Desconto"));
        addColumn(criaColuna(7, 10, true, "Vr. Total"));
    }
}
