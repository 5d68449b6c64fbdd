/*
 * Builds the six columns for the termination items; the event description is 250 wide and the
 * others 90, in the index order of EventosFixosAvisoTableModel.
 */
package mentor.gui.frame.rh.recisao.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of EventosFixosAvisoTableModel, in the same order.
 */
public class EventosFixosAvisoColumnModel extends StandardColumnModel {

    public EventosFixosAvisoColumnModel() {
        addColumn(criaColuna(0, 90, true, "Código"));
        addColumn(criaColuna(1, 250, true, "Evento"));
        addColumn(criaColuna(2, 90, true, "Tipo"));
        // Reference and value get ContatoDoubleTextField editors; these are the numeric columns
        // the table model can make editable.
        addColumn(criaColuna(3, 90, true, "Referência", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(4, 90, true, "Valor", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(5, 90, true, "Informar Valor"));
    }
}
