/*
 * Reads each row as a map and returns the values under tipo, data, protocolo, status and motivo
 * for columns 0 to 4; nothing can be edited.
 */
package mentor.gui.frame.fiscal.eventonfe.model;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * NF-e events (cancellation, EPEC) of an invoice, one map per row with keys tipo, data, protocolo, status and motivo.
 */
public class LoteEventosNFeTableModel extends StandardTableModel {

    public LoteEventosNFeTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return Date.class;
            case 2:
                return String.class;
            case 3:
                // The status column is typed Short, so the value under the status key should be a
                // Short to match the class Swing renderers and sorters are told to expect.
                return Short.class;
            case 4:
                return String.class;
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
        // Each row must be a Map; a missing key simply yields null, which shows as an empty cell.
        java.util.Map vo = (java.util.Map) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.get("tipo");
            case 1:
                return vo.get("data");
            case 2:
                return vo.get("protocolo");
            case 3:
                return vo.get("status");
            case 4:
                return vo.get("motivo");
            default:
                return null;
        }
    }
}
