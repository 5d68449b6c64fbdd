/*
 * Declares five columns for the ticket's stock movement table: grade, lot, stock centre, quantity
 * and balance, each with a relative width. Their order must match the switch in that table model's
 * getValueAt.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TicketFiscalGradeTicketFiscalTableModel, in the same order.
 */
public class TicketFiscalGradeTicketFiscalColumnModel extends StandardColumnModel {

    public TicketFiscalGradeTicketFiscalColumnModel() {
        addColumn(criaColuna(0, 20, true, "Grade"));
        addColumn(criaColuna(1, 10, true, "Lote"));
        addColumn(criaColuna(2, 15, true, "Centro Estoque"));
        addColumn(criaColuna(3, 9, true, "Quantidade"));
        addColumn(criaColuna(4, 9, true, "Saldo"));
    }
}
