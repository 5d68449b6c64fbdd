/*
 * Declares the four freight document columns, in the index order read by
 * NotaPropriaCtrcTableModel; only the freight value has an editor.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of NotaPropriaCtrcTableModel, in its column order.
 */
public class NotaPropriaCtrcColumnModel extends StandardColumnModel {

    public NotaPropriaCtrcColumnModel() {
        addColumn(criaColuna(0, 8, true, "Nr. Nota"));
        addColumn(criaColuna(1, 5, true, "Série"));
        addColumn(criaColuna(2, 10, true, "Data Emissão"));
        addColumn(criaColuna(3, 10, true, "Valor Frete", new ContatoDoubleTextField(6)));
    }
}
