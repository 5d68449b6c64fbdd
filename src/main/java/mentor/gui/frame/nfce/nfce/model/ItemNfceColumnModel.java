/*
 * Defines the seven columns of the NFC-e item table; the first argument of each criaColuna is the
 * index that ItemNfceTableModel.getValueAt switches on, so the two classes must change together.
 */
package mentor.gui.frame.nfce.nfce.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ItemNfceTableModel indexes them.
 */
public class ItemNfceColumnModel extends StandardColumnModel {

    public ItemNfceColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 30, true, "Produto"));
        addColumn(criaColuna(2, 10, true, "Grade"));
        addColumn(criaColuna(3, 8, true, "Quantidade"));
        addColumn(criaColuna(4, 8, true, "Vr. Unitário"));
        addColumn(criaColuna(5, 8, true, "Vr. Desconto"));
        addColumn(criaColuna(6, 8, true, "Vr. Total"));
    }
}
