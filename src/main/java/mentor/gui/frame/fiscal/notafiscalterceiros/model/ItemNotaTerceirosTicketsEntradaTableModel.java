/*
 * Lists, read-only, the TicketEntradaItemNota rows given to the constructor, each shown through
 * its TicketEntrada as identifier, date and net weight.
 */
package mentor.gui.frame.fiscal.notafiscalterceiros.model;

import com.touchcomp.basementor.model.vo.TicketEntradaItemNota;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a TicketEntradaItemNota linking an entry weighing ticket to the item.
 */
public class ItemNotaTerceirosTicketsEntradaTableModel extends StandardTableModel {

    public ItemNotaTerceirosTicketsEntradaTableModel(List objects) {
        super(objects);
    }

    /**
     * The Date class lets JTable pick its date renderer; the length must equal getColumnCount.
     */
    private final Class[] types = new Class[]{Long.class, java.util.Date.class, Double.class};

    @Override
    public int getColumnCount() {
        return 3;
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
        TicketEntradaItemNota vo = (TicketEntradaItemNota) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Every column reads through getTicketEntrada; a link without a ticket shows an
                // empty row instead of throwing.
                return vo.getTicketEntrada() != null ? vo.getTicketEntrada().getIdentificador() : null;
            case 1:
                return vo.getTicketEntrada() != null ? vo.getTicketEntrada().getDataTicket() : null;
            case 2:
                return vo.getTicketEntrada() != null ? vo.getTicketEntrada().getPesoLiquido() : null;
            default:
                return null;
        }
    }
}
