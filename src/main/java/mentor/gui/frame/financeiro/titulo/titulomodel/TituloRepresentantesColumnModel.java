/*
 * Defines the six columns of the title-representatives table, with their index, width and header.
 * Only the commission-percentage column gets its own editor, a ContatoDoubleTextField(8).
 */
package mentor.gui.frame.financeiro.titulo.titulomodel;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class TituloRepresentantesColumnModel extends StandardColumnModel {

    public TituloRepresentantesColumnModel() {
        addColumn(criaColuna(0, 20, true, "Identificador"));
        addColumn(criaColuna(1, 20, true, "Cód.Rep"));
        addColumn(criaColuna(2, 50, true, "Representante"));
        addColumn(criaColuna(3, 50, true, "Vr Base Calc. Comissão"));
        addColumn(criaColuna(4, 50, true, "% Comissão", new ContatoDoubleTextField(8)));
        addColumn(criaColuna(5, 50, true, "Comissão Estimada"));
    }
}
