/*
 * Defines the five columns of the settlement item table; their indices must match the switch in
 * ApuracaoValoresCooperadoTableModel.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ApuracaoValoresCooperadoTableModel indexes them.
 */
public class ApuracaoValoresCooperadoColumnModel extends StandardColumnModel {

    public ApuracaoValoresCooperadoColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Pessoa"));
        addColumn(criaColuna(1, 30, true, "Cooperado"));
        addColumn(criaColuna(2, 10, true, "Valor"));
        addColumn(criaColuna(3, 12, true, "Cobrança"));
        // Index 4 shows the next-month title's identifier, not a date.
        addColumn(criaColuna(4, 8, true, "Título Mês Seguinte"));
    }
}
