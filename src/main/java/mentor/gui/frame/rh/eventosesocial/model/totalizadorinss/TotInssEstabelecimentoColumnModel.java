/*
 * Defines the two visible columns of the per-establishment totalizer table, with their indices
 * matching the table model's column order.
 */
package mentor.gui.frame.rh.eventosesocial.model.totalizadorinss;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TotInssEstabelecimentoTableModel, in the same order.
 */
public class TotInssEstabelecimentoColumnModel extends StandardColumnModel {

    public TotInssEstabelecimentoColumnModel() {
        addColumn(criaColuna(0, 140, true, "CNPJ"));
        addColumn(criaColuna(1, 300, true, "Razão Social"));
    }
}
