/*
 * Presents a list of TicketFiscal objects as a read-only five-column table: ticket number, opening
 * date, product name, manufacturing batch and net weight. Nested objects are read only when
 * present, so a ticket without a product or batch shows an empty cell instead of failing.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.TicketFiscal;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Weighing tickets billed by the invoice, one TicketFiscal per row.
 */
public class TicketFiscalTableModel extends StandardTableModel {

    public TicketFiscalTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Each case here pairs with the same case in getValueAt; adding or reordering a column
        // means changing both switches, getColumnCount and TicketFiscalColumnModel together.
        switch (columnIndex) {
            case 0:
                return Integer.class;
            case 1:
                return Date.class;
            case 2:
                return String.class;
            case 3:
                return String.class;
            case 4:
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
        TicketFiscal vo = (TicketFiscal) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNumero();
            case 1:
                return vo.getDataAbertura();
            case 2:
                return vo.getProduto() != null ? vo.getProduto().getNome() : null;
            case 3:
                // getLoteFabricacao is called twice: once on the ticket to get the batch object,
                // then on the batch to get the text shown in the cell.
                return vo.getLoteFabricacao() != null ? vo.getLoteFabricacao().getLoteFabricacao() : null;
            case 4:
                return vo.getPesoLiquidoTotal();
            default:
                return null;
        }
    }
}
