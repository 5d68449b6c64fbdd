/*
 * Declares the five document-centre NF-e columns at model indexes 0 to 4, matching the value order
 * of NFeCentralDocEletronicoTableModel.getValueAt.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.versaoonline.model;

import mentor.gui.components.table.StandardColumnModel;

public class NFeCentralDocEletronicoColumnModel extends StandardColumnModel {

    public NFeCentralDocEletronicoColumnModel() {
        addColumn(criaColuna(0, 20, true, "Chave"));
        addColumn(criaColuna(1, 20, true, "Emitente"));
        addColumn(criaColuna(2, 20, true, "CNPJ/CPF Emitente"));
        addColumn(criaColuna(3, 20, true, "Data Emissão"));
        addColumn(criaColuna(4, 20, true, "Valor"));
    }
}
