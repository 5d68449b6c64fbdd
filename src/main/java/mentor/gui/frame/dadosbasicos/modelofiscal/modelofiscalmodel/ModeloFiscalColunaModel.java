/*
 * Headers of the fiscal model table: model id, description and CFOP, in the column order of
 * ModeloFiscalTableModel.
 */
package mentor.gui.frame.dadosbasicos.modelofiscal.modelofiscalmodel;

import mentor.gui.components.table.StandardColumnModel;

public class ModeloFiscalColunaModel extends StandardColumnModel {

    public ModeloFiscalColunaModel() {
        addColumn(criaColuna(0, 6, true, "Id. Modelo"));
        addColumn(criaColuna(1, 40, true, "Modelo Fiscal"));
        addColumn(criaColuna(2, 8, true, "CFOP"));
    }
}
