/*
 * Six equal-width columns for the title grid of the mass boleto run, ending with value and
 * balance. None of them has a custom editor or number field.
 */
package mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model;

import mentor.gui.components.table.StandardColumnModel;

public class TituloGeracaoBoletoColumnModel extends StandardColumnModel {

    public TituloGeracaoBoletoColumnModel() {
        addColumn(criaColuna(0, 20, true, "Identificador"));
        addColumn(criaColuna(1, 20, true, "Pessoa"));
        addColumn(criaColuna(2, 20, true, "Data Emissão"));
        addColumn(criaColuna(3, 20, true, "Data Vencimento"));
        addColumn(criaColuna(4, 20, true, "Valor"));
        addColumn(criaColuna(5, 20, true, "Saldo"));
    }
}
