package mentor.gui.frame.fiscal.notafiscalterceiros.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ItemNotaTerceirosTableModel indexes them.
 */
public class ItemNotaTerceirosColumnModel extends StandardColumnModel {

    public ItemNotaTerceirosColumnModel() {
        addColumn(criaColuna(0, 5, true, "Nr. Item"));
        addColumn(criaColuna(1, 6, true, "Id. Produto"));
        addColumn(criaColuna(2, 30, true, "Produto"));
        addColumn(criaColuna(3, 8, true, "Quantidade"));
        addColumn(criaColuna(4, 8, true, "Vr. Unitário"));
        addColumn(criaColuna(5, 8, true, "Vr. Produto"));
        addColumn(criaColuna(6, 8, true, "Vr. Serviço"));
    }
}
