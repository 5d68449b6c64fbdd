/*
 * Declares the five order columns with relative widths. Only the last one, Quantidade, gets its
 * own editor, a double field created with 4. It matches the only editable column in the table
 * model.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TicketFiscalPedidoTableModel, in the same order.
 */
public class TicketFiscalPedidoColumnModel extends StandardColumnModel {

    public TicketFiscalPedidoColumnModel() {
        addColumn(criaColuna(0, 7, true, "Pedido"));
        addColumn(criaColuna(1, 25, true, "Cliente"));
        addColumn(criaColuna(2, 20, true, "Grade"));
        addColumn(criaColuna(3, 9, true, "Saldo"));
        addColumn(criaColuna(4, 9, true, "Quantidade", new ContatoDoubleTextField(4)));
    }
}
