/*
 * Declares the seven CT-e file columns, Chave to Arquivo, at model indexes 0 to 6.
 * ArquivoXmlImportarXmlCteTableModel returns values in the same index order, so the two must
 * change together.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.model;

import mentor.gui.components.table.StandardColumnModel;

public class ArquivoXmlImportarXmlCteColumnModel extends StandardColumnModel {

    public ArquivoXmlImportarXmlCteColumnModel() {
        addColumn(criaColuna(0, 20, true, "Chave"));
        addColumn(criaColuna(1, 20, true, "Série"));
        addColumn(criaColuna(2, 20, true, "Número"));
        addColumn(criaColuna(3, 20, true, "Emitente"));
        addColumn(criaColuna(4, 20, true, "CNPJ Emitente"));
        addColumn(criaColuna(5, 20, true, "Destinatário"));
        addColumn(criaColuna(6, 20, true, "Arquivo"));
    }
}
