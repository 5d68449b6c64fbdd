/*
 * Defines the five columns of the establishment check table, with indices matching the table
 * model's column order; the last column holds the status text.
 */
package mentor.gui.frame.rh.qualificacaocadastral.saneamentoesocial.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of SaneamentoEstabelecimentoTableModel, in the same order.
 */
public class SaneamentoEstabelecimentoColumnModel extends StandardColumnModel {

    public SaneamentoEstabelecimentoColumnModel() {
        addColumn(criaColuna(0, 60, true, "Código"));
        addColumn(criaColuna(1, 250, true, "Razão Social"));
        addColumn(criaColuna(2, 60, true, "FAP"));
        addColumn(criaColuna(3, 80, true, "Alíquota RAT"));
        addColumn(criaColuna(4, 300, true, "Status"));
    }
}
