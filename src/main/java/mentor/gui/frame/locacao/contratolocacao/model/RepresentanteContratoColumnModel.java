/*
 * Builds the three columns that RepresentanteContratoTableModel indexes: representative id, name
 * and commission percentage. When editavel is true, the percentage column is created with a
 * ContatoDoubleTextField as its editor.
 */
package mentor.gui.frame.locacao.contratolocacao.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * With editavel the value column gets a numeric editor. Columns in the order RepresentanteContratoTableModel indexes them.
 */
public class RepresentanteContratoColumnModel extends StandardColumnModel {

    public RepresentanteContratoColumnModel(boolean editavel) {
        addColumn(criaColuna(0, 6, true, "Id. Repr."));
        addColumn(criaColuna(1, 30, true, "Representante"));
        if (editavel) {
            addColumn(criaColuna(2, 10, true, "% Comissão", new ContatoDoubleTextField(8)));
        } else {
            // Here the percentage column is created without an editor component.
            addColumn(criaColuna(2, 10, true, "% Comissão"));
        }
    }
}
