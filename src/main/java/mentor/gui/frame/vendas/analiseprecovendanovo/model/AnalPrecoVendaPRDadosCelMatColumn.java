/*
 * Builds the twelve column definitions of the material measures table, whose indices 0 to 11 match
 * the model's getValueAt.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of AnalPrecoVendaPRDadosCelMatModel, in the same order; column 11 becomes the
 * "Converter" button installed by the screen.
 */
public class AnalPrecoVendaPRDadosCelMatColumn extends StandardColumnModel {

    public AnalPrecoVendaPRDadosCelMatColumn() {
        addColumn(criaColuna(0, 8, true, "Cód. Aux."));
        addColumn(criaColuna(1, 25, true, "Descrição"));
        addColumn(criaColuna(2, 5, true, "Un."));
        // The loop gives these seven titles indices 3 to 9, in this order, each with a numeric
        // editor; the first title lands on 3 and the last on 9.
        String[] titulos = {"Qtd. Ref.", "Comprimento", "Largura", "Altura", "Volume", "Peso Bruto", "Peso Líquido"};
        for (int i = 0; i < titulos.length; i++) {
            addColumn(criaColuna(3 + i, 8, true, titulos[i], new ContatoDoubleTextField(4)));
        }
        addColumn(criaColuna(10, 20, true, "Observação", new ContatoTextField()));
        // Index 11 carries only the button label that the model returns for every row.
        addColumn(criaColuna(11, 9, true, "Converter"));
    }
}
