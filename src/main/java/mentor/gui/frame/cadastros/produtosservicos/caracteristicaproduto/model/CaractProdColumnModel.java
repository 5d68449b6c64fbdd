/*
 * Declares two column headers, code and characteristic, with indexes 0 and 1 for the
 * characteristic table.
 */
package mentor.gui.frame.cadastros.produtosservicos.caracteristicaproduto.model;

import mentor.gui.components.table.StandardColumnModel;

public class CaractProdColumnModel extends StandardColumnModel {

    public CaractProdColumnModel() {
        addColumn(criaColuna(0, 6, true, "Código"));
        addColumn(criaColuna(1, 30, true, "Característica"));
    }
}
