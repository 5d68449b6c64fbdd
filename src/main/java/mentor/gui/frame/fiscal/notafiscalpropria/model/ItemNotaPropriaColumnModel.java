package mentor.gui.frame.fiscal.notafiscalpropria.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemNotaPropriaTableModel, in its column order.
 */
public class ItemNotaPropriaColumnModel extends StandardColumnModel {

    public ItemNotaPropriaColumnModel() {
        addColumn(criaColuna(0, 4, true, "Nr. Item"));
        addColumn(criaColuna(1, 6, true, "Id. Produto"));
        addColumn(criaColuna(2, 25, true, "Produto"));
        addColumn(criaColuna(3, 8, true, "Quantidade"));
        addColumn(criaColuna(4, 8, true, "Vr. Unitário"));
        addColumn(criaColuna(5, 8, true, "Vr. Total"));
    }
}
