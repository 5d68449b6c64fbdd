/*
 * Declares the three columns of the ticket totals table (grade, batch and quantity), whose indexes
 * must line up with TotalizadorTicketFiscalTableModel.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TotalizadorTicketFiscalTableModel, in its column order.
 */
public class TotalizadorTicketFiscalColumnModel extends StandardColumnModel {

    public TotalizadorTicketFiscalColumnModel() {
        addColumn(criaColuna(0, 20, true, "Grade"));
        addColumn(criaColuna(1, 10, true, "Lote"));
        addColumn(criaColuna(2, 10, true, "Quantidade"));
    }
}
