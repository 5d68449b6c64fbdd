/*
 * Builds the three order columns (id, number, date) that a commerce order table reads by index.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of PedidoComercioTableModel, in its column order.
 */
public class PedidoComercioColumnModel extends StandardColumnModel {

    public PedidoComercioColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 10, true, "Nr. Pedido"));
        addColumn(criaColuna(2, 10, true, "Data"));
    }
}
