/*
 * Defines the five columns of the settled titles table; their indices must match
 * TitulosApuracaoCooperadosTableModel.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order TitulosApuracaoCooperadosTableModel indexes them.
 */
public class TitulosApuracacaoCooperadosColumnModel extends StandardColumnModel {

    public TitulosApuracacaoCooperadosColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Título"));
        addColumn(criaColuna(1, 6, true, "Pag/Rec"));
        addColumn(criaColuna(2, 10, true, "Data Vencimento"));
        addColumn(criaColuna(3, 10, true, "Valor"));
        addColumn(criaColuna(4, 10, true, "Saldo"));
    }
}
