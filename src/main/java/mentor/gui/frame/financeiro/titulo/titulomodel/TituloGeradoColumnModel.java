/*
 * Declares the five title columns in a fixed order. Only the value column varies, built by the
 * criaColuna overload that also takes a component.
 */
package mentor.gui.frame.financeiro.titulo.titulomodel;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * With editavel the value column gets a numeric editor. Columns in the order TituloGeradoTableModel indexes them.
 */
public class TituloGeradoColumnModel extends StandardColumnModel {

    public TituloGeradoColumnModel(boolean editavel) {
        addColumn(criaColuna(0, 6, true, "Id. Título"));
        addColumn(criaColuna(1, 25, true, "Pessoa"));
        addColumn(criaColuna(2, 10, true, "Data Emissão"));
        addColumn(criaColuna(3, 10, true, "Data Vencimento"));
        if (editavel) {
            // Index 4 is the same in both branches, so the table model's mapping does not depend
            // on editavel.
            addColumn(criaColuna(4, 10, true, "Valor", new ContatoDoubleTextField(2)));
        } else {
            addColumn(criaColuna(4, 10, true, "Valor"));
        }
    }
}
