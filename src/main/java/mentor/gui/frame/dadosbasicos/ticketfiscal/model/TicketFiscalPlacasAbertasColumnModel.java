/*
 * Builds the five visible columns of the open-plates ticket table. The first argument of each
 * criaColuna call is the same index that the table model's getValueAt switches on, so reordering
 * one means reordering the other.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TicketFiscalPlacasAbertasTableModel, in the same order.
 */
public class TicketFiscalPlacasAbertasColumnModel extends StandardColumnModel {

    public TicketFiscalPlacasAbertasColumnModel() {
        addColumn(criaColuna(0, 6, true, "Ticket"));
        addColumn(criaColuna(1, 9, true, "Placa"));
        addColumn(criaColuna(2, 10, true, "Abertura"));
        addColumn(criaColuna(3, 25, true, "Produto"));
        addColumn(criaColuna(4, 9, true, "Peso Veículo"));
    }
}
