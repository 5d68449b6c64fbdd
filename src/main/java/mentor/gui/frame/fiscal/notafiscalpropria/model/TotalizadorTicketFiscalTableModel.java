/*
 * Displays TotalizadorTicketFiscal holders as a read-only table of grade, batch and summed
 * quantity, one holder per row from the base model's list.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import mentor.gui.frame.fiscal.notafiscalpropria.vo.TotalizadorTicketFiscal;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Weight totals of the tickets by grade and batch, one TotalizadorTicketFiscal per row.
 */
public class TotalizadorTicketFiscalTableModel extends StandardTableModel {

    public TotalizadorTicketFiscalTableModel(List objects) {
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
                return String.class;
            case 1:
                return String.class;
            case 2:
                return Double.class;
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
        TotalizadorTicketFiscal vo = (TotalizadorTicketFiscal) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // The grade is shown through its toString text, so the cell displays whatever
                // GradeCor renders for itself; a missing grade yields an empty cell.
                return vo.getGradeCor() != null ? vo.getGradeCor().toString() : null;
            case 1:
                return vo.getLoteFabricacao() != null ? vo.getLoteFabricacao().getLoteFabricacao() : null;
            case 2:
                // The holder starts its quantity at 0.0, so a row with nothing accumulated shows
                // zero rather than blank, unless null was set explicitly.
                return vo.getQuantidade();
            default:
                return null;
        }
    }
}
