/*
 * Declares three column headers, product id, product and color, with indexes 0 to 2 matching the
 * cases of RotProdGrCorTableModel.getValueAt.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao.model;

import mentor.gui.components.table.StandardColumnModel;

public class RotProdGrCorColumnModel extends StandardColumnModel {

    public RotProdGrCorColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 35, true, "Produto"));
        addColumn(criaColuna(2, 12, true, "Cor"));
    }
}
