/*
 * Defines the three headers (file name, folder and size in bytes) in the column order of
 * ArquivoXmlImportarConhecimentoTableModel.
 */
package mentor.gui.frame.transportador.importacaoxmlnotascte.model;

import mentor.gui.components.table.StandardColumnModel;

public class ArquivoXmlImportarConhecimentoColumnModel extends StandardColumnModel {

    public ArquivoXmlImportarConhecimentoColumnModel() {
        addColumn(criaColuna(0, 20, true, "Arquivo"));
        addColumn(criaColuna(1, 20, true, "Diretório"));
        addColumn(criaColuna(2, 20, true, "Tamanho (bytes)"));
    }
}
