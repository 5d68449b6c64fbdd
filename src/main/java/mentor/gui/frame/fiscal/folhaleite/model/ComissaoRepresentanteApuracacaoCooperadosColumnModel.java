/*
 * Defines the five columns of the representative commission table; their indices must match
 * ComissaoRepresentanteApuracaoCooperadosTableModel.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ComissaoRepresentanteApuracaoCooperadosTableModel indexes them.
 */
public class ComissaoRepresentanteApuracacaoCooperadosColumnModel extends StandardColumnModel {

    public ComissaoRepresentanteApuracacaoCooperadosColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Repr."));
        addColumn(criaColuna(1, 30, true, "Representante"));
        addColumn(criaColuna(2, 10, true, "Vr. BC Comissão"));
        addColumn(criaColuna(3, 8, true, "% Comissão"));
        addColumn(criaColuna(4, 10, true, "Vr. Comissão"));
    }
}
