/*
 * Declares four columns for orders linked to an RPS: id, order code, issue date and total, with
 * widths 6, 10, 10 and 10.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order PedidoRpsTableModel indexes them.
 */
public class PedidoRpsColumnModel extends StandardColumnModel {

    public PedidoRpsColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Pedido"));
        addColumn(criaColuna(1, 10, true, "Cód. Pedido"));
        addColumn(criaColuna(2, 10, true, "Data Emissão"));
        addColumn(criaColuna(3, 10, true, "Vr. Total"));
    }
}
