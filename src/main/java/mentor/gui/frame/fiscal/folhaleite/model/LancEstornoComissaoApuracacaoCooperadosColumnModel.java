/*
 * Defines the four columns of the reversal entry table; their indices must match
 * LancEstornoApuracaoCooperadosTableModel.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order LancEstornoApuracaoCooperadosTableModel indexes them.
 */
public class LancEstornoComissaoApuracacaoCooperadosColumnModel extends StandardColumnModel {

    public LancEstornoComissaoApuracacaoCooperadosColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Lançamento"));
        addColumn(criaColuna(1, 12, true, "Conta Débito"));
        addColumn(criaColuna(2, 12, true, "Conta Crédito"));
        addColumn(criaColuna(3, 10, true, "Valor"));
    }
}
