/*
 * Six equal-width columns for the invoice grid of the mass boleto run, in
 * NotaFiscalPropriaGeracaoBoletoTableModel's index order. None has its own editor, which fits that
 * read-only model.
 */
package mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model;

import mentor.gui.components.table.StandardColumnModel;

public class NotaFiscalPropriaGeracaoBoletoColumnModel extends StandardColumnModel {

    public NotaFiscalPropriaGeracaoBoletoColumnModel() {
        addColumn(criaColuna(0, 20, true, "Identificador"));
        addColumn(criaColuna(1, 20, true, "Número"));
        addColumn(criaColuna(2, 20, true, "Série"));
        addColumn(criaColuna(3, 20, true, "Data Emissão"));
        addColumn(criaColuna(4, 20, true, "Cliente"));
        addColumn(criaColuna(5, 20, true, "Chave NFe"));
    }
}
