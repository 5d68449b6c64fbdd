/*
 * Defines the five columns of the service-taker table. The two value columns get double editors,
 * matching the editable columns of the table model.
 */
package mentor.gui.frame.rh.movimentofolha.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of PrestadorServicoTableModel, in the same order.
 */
public class PrestadorServicoColumnModel extends StandardColumnModel {

    public PrestadorServicoColumnModel() {
        addColumn(criaColuna(0, 40, true, "Id."));
        addColumn(criaColuna(1, 250, true, "Tomador"));
        addColumn(criaColuna(2, 80, true, "Abertura"));
        // These editors are used by the only two columns that PrestadorServicoTableModel lets the
        // user change.
        addColumn(criaColuna(3, 100, true, "Retenção INSS", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(4, 100, true, "Salário Família", new ContatoDoubleTextField(2)));
    }
}
