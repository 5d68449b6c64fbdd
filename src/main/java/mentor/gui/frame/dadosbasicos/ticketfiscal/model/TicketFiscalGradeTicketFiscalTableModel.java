/*
 * Reads each row as a map keyed by "GRADE" and "SALDO". The grade item supplies the first four
 * cells and the stored balance supplies the fifth. Whatever fills the list must put a
 * GradeItemTicketFiscal under GRADE and a Double or null under SALDO, otherwise the casts fail.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal.model;

import com.touchcomp.basementor.model.vo.GradeItemTicketFiscal;

import java.util.HashMap;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Stock movement of the ticket: each row is a map with the grade item ("GRADE") and the stock
 * balance found for it ("SALDO"); shows grade, lot, stock centre, quantity and balance (read
 * only: the quantity follows the weighing).
 */
public class TicketFiscalGradeTicketFiscalTableModel extends StandardTableModel {

    /**
     * Indexed by column. Double for quantity and balance gives those cells numeric handling.
     */
    private final Class[] types = {String.class, String.class, String.class, Double.class, Double.class};

    public TicketFiscalGradeTicketFiscalTableModel(List objects) {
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
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        HashMap h = (HashMap) getObject(rowIndex);
        // Every column dereferences this entry, so GRADE must be present in each map.
        GradeItemTicketFiscal g = (GradeItemTicketFiscal) h.get("GRADE");
        switch (columnIndex) {
            case 0:
                // Grade and stock centre show their toString text, or an empty string when absent.
                return g.getGradeCor() != null ? String.valueOf(g.getGradeCor()) : "";
            case 1:
                return g.getLoteFabricacao() != null ? g.getLoteFabricacao().getLoteFabricacao() : "";
            case 2:
                return g.getCentroEstoque() != null ? String.valueOf(g.getCentroEstoque()) : "";
            case 3:
                return g.getQuantidade();
            default:
                // Column 4, and any higher index, returns the balance stored in the map.
                return (Double) h.get("SALDO");
        }
    }
}
