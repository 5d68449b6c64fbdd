/*
 * Declares the code and characteristic columns at indexes 0 and 1, read by
 * CaracteristicaProdutoTableModel.
 */
package mentor.gui.frame.estoque.produto.model;

import mentor.gui.components.table.StandardColumnModel;

public class CaracteristicaProdutoCollumnModel extends StandardColumnModel {

    public CaracteristicaProdutoCollumnModel() {
        addColumn(criaColuna(0, 8, true, "Código"));
        addColumn(criaColuna(1, 35, true, "Característica"));
    }
}
