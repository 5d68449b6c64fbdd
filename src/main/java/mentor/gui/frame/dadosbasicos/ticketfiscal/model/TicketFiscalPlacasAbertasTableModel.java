/*
 * Exposes each open TicketFiscal as a read-only row of five values. Every getValueAt call reads
 * straight from the entity, so the table always shows the current state of the objects in its
 * list.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal.model;

import com.touchcomp.basementor.model.vo.TicketFiscal;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Fiscal tickets still open (vehicles weighed in, waiting for the closing weighing): ticket, plate,
 * opening date, product and vehicle weight (read only; a double click loads the ticket).
 */
public class TicketFiscalPlacasAbertasTableModel extends StandardTableModel {

    /**
     * Column classes by index, kept in step with getValueAt's cases. Swing picks each cell's
     * renderer from these, so the Date and Double columns display as dates and numbers.
     */
    private final Class[] types = {Long.class, String.class, Date.class, String.class, Double.class};

    public TicketFiscalPlacasAbertasTableModel(List objects) {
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
        TicketFiscal t = (TicketFiscal) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return t.getIdentificador();
            case 1:
                return t.getPlaca();
            case 2:
                return t.getDataAbertura();
            case 3:
                // A ticket without a product shows an empty name instead of failing on the null
                // product.
                return t.getProduto() != null ? t.getProduto().getNome() : "";
            // Index 4, and any index past it, falls through to the vehicle weight.
            default:
                return t.getPesoVeiculo();
        }
    }
}
