/*
 * Lays out the four columns of the per-payment-form summary table of a settlement. They follow the
 * same index order in which ValoresFormasPagamentoTableModel reads its map keys, and the two
 * amount columns get two-decimal fields.
 */
package mentor.gui.frame.financeiro.baixatitulo.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ValoresFormasPagamentoColumnModel extends StandardColumnModel {

    public ValoresFormasPagamentoColumnModel() {
        addColumn(criaColuna(0, 30, true, "Forma Pagamento"));
        addColumn(criaColuna(1, 10, true, "Qtd. Títulos"));
        // Indexes 2 and 3 are the Double columns of the table model, so these are the only columns
        // given a numeric field.
        addColumn(criaColuna(2, 15, true, "Valor Recebido", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(3, 15, true, "Valor Total", new ContatoDoubleTextField(2)));
    }
}
