/*
 * Defines the debit account, credit account, value and history columns with their widths. Indices
 * 0 to 3 must match LancamentoTableModel.getValueAt.
 */
package mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of LancamentoTableModel, in its column order.
 */
public class LancamentoColumnModel extends StandardColumnModel {

    public LancamentoColumnModel() {
        addColumn(criaColuna(0, 12, true, "Conta Débito"));
        addColumn(criaColuna(1, 12, true, "Conta Crédito"));
        addColumn(criaColuna(2, 10, true, "Valor"));
        addColumn(criaColuna(3, 30, true, "Histórico"));
    }
}
