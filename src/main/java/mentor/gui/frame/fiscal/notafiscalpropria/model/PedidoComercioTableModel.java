/*
 * Adapts a list of PedidoComercio objects to a read-only Swing table with three columns:
 * identifier, order number and order date. The base StandardTableModel holds the list and hands
 * out rows through getObject. getColumnClass and getValueAt are switched on the same indexes, so a
 * column added to one switch must be added to the other and to getColumnCount.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.PedidoComercio;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Purchase orders of the customer (xPed) referenced by the invoice, one PedidoComercio per row.
 */
public class PedidoComercioTableModel extends StandardTableModel {

    public PedidoComercioTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return Date.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // The cast assumes every element of the list is a PedidoComercio; any other element type
        // fails here with a ClassCastException.
        PedidoComercio vo = (PedidoComercio) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getNumeroPedido();
            case 2:
                return vo.getDataPedido();
            default:
                return null;
        }
    }
}
