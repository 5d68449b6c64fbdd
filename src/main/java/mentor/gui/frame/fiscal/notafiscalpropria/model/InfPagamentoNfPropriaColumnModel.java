package mentor.gui.frame.fiscal.notafiscalpropria.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of InfPagamentoNfPropriaTableModel, in its column order.
 */
public class InfPagamentoNfPropriaColumnModel extends StandardColumnModel {

    public InfPagamentoNfPropriaColumnModel() {
        addColumn(criaColuna(0, 20, true, "Meio Pagamento"));
        addColumn(criaColuna(1, 20, true, "Condição Pagamento"));
        addColumn(criaColuna(2, 15, true, "Tipo Pagamento NFe"));
        addColumn(criaColuna(3, 10, true, "Valor", new ContatoDoubleTextField(6)));
    }
}
