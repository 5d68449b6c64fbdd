/*
 * Registers six columns, indexes 0 to 5, matching VODocumentoDevTableModel: the type, number,
 * series, issue date, person and total of each source document. None has an editor, since that
 * model is read-only.
 */
package mentor.gui.frame.fiscal.devolucaovendas1.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of VODocumentoDevTableModel, in its column order.
 */
public class VODocumentoDevColumnModel extends StandardColumnModel {

    public VODocumentoDevColumnModel() {
        addColumn(criaColuna(0, 10, true, "Tipo"));
        addColumn(criaColuna(1, 8, true, "Número"));
        addColumn(criaColuna(2, 5, true, "Série"));
        addColumn(criaColuna(3, 10, true, "Data Emissão"));
        addColumn(criaColuna(4, 25, true, "Pessoa"));
        addColumn(criaColuna(5, 10, true, "Valor Total"));
    }
}
