/*
 * Declares the three headers of the ticket table, with no custom edit field since every cell there
 * is read-only.
 */
package mentor.gui.frame.fiscal.notafiscalterceiros.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ItemNotaTerceirosTicketsEntradaTableModel indexes them.
 */
public class ItemNotaTerceirosTicketsEntradaColumnModel extends StandardColumnModel {

    public ItemNotaTerceirosTicketsEntradaColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Ticket"));
        addColumn(criaColuna(1, 10, true, "Data"));
        addColumn(criaColuna(2, 10, true, "Peso Líquido"));
    }
}
