/*
 * Declares the four columns and their relative widths for the fiscal-ticket product table. The
 * column indexes here must match the ones the table model switches on.
 */
package mentor.gui.frame.dadosbasicos.opcoesfaturamento.model;

import contato.swing.ContatoLongTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of OpcoesFaturamentoTicketProdutoTableModel, in the same order; column 3 becomes the
 * "Pesq. Produto" button installed by the screen.
 */
public class OpcoesFaturamentoTicketProdutoColumnModel extends StandardColumnModel {

    public OpcoesFaturamentoTicketProdutoColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id."));
        // Column 1 is edited with a long text field. This matches the Long class the table model
        // reports for it and the id lookup in its setValueAt.
        addColumn(criaColuna(1, 8, true, "Id. Produto", new ContatoLongTextField()));
        addColumn(criaColuna(2, 40, true, "Produto"));
        addColumn(criaColuna(3, 12, true, "Pesquisar"));
    }
}
