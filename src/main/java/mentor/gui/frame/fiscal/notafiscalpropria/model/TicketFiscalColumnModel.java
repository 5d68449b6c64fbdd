/*
 * Declares the five columns of the ticket table, each created with its model index, a size value
 * and its title; indexes 0 to 4 must stay aligned with TicketFiscalTableModel.getValueAt.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TicketFiscalTableModel, in its column order.
 */
public class TicketFiscalColumnModel extends StandardColumnModel {

    public TicketFiscalColumnModel() {
        addColumn(criaColuna(0, 6, true, "Número"));
        addColumn(criaColuna(1, 10, true, "Data Abertura"));
        addColumn(criaColuna(2, 25, true, "Produto"));
        addColumn(criaColuna(3, 10, true, "Lote"));
        addColumn(criaColuna(4, 10, true, "Peso Líquido"));
    }
}
