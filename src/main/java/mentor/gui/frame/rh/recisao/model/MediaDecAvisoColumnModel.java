/*
 * Builds the five columns for the termination averages: description 250 wide, the rest 90.
 * Reference and value get ContatoDoubleTextField editors, and these are the two columns the table
 * model makes editable.
 */
package mentor.gui.frame.rh.recisao.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of MediaDecAvisoTableModel, in the same order.
 */
public class MediaDecAvisoColumnModel extends StandardColumnModel {

    public MediaDecAvisoColumnModel() {
        addColumn(criaColuna(0, 90, true, "Código"));
        addColumn(criaColuna(1, 250, true, "Evento"));
        addColumn(criaColuna(2, 90, true, "Tipo Média"));
        addColumn(criaColuna(3, 90, true, "Referência", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(4, 90, true, "Valor", new ContatoDoubleTextField(2)));
    }
}
