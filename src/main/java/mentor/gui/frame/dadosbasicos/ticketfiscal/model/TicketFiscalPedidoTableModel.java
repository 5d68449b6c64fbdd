/*
 * Maps each PedidoTicketFiscal row to five cells: order id, the client from the order's billing
 * unit, the grade of the order item, the balance and the quantity. Only the quantity is written
 * back, directly onto the row object, followed by a row update.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal.model;

import com.touchcomp.basementor.model.vo.PedidoTicketFiscal;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Orders served by the ticket: order, client, grade, balance still to serve and the quantity the
 * ticket delivers to it (editable).
 */
public class TicketFiscalPedidoTableModel extends StandardTableModel {

    private final Class[] types = {Long.class, String.class, String.class, Double.class, Double.class};

    public TicketFiscalPedidoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        PedidoTicketFiscal p = (PedidoTicketFiscal) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return p.getPedido() != null ? p.getPedido().getIdentificador() : null;
            case 1:
                // The client cell needs both the order and its billing unit; if either is missing,
                // it shows an empty string.
                return p.getPedido() != null && p.getPedido().getUnidadeFatCliente() != null ? String.valueOf(p.getPedido().getUnidadeFatCliente().getPessoa()) : "";
            case 2:
                return p.getGradeItemPedido() != null ? String.valueOf(p.getGradeItemPedido().getGradeCor()) : "";
            case 3:
                return p.getSaldo();
            default:
                // Column 4, and any higher index, gives the quantity.
                return p.getQuantidade();
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // The value is cast to Double, so the column's editor must supply one. The balance is not
        // compared here, so any quantity is stored.
        if (columnIndex == 4) {
            ((PedidoTicketFiscal) getObject(rowIndex)).setQuantidade((Double) value);
            fireTableRowsUpdated(rowIndex, rowIndex);
        }
    }
}
