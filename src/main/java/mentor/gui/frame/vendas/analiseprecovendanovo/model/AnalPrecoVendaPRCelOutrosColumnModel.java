/*
 * Sets the headers of the other-costs table: a free-text description and a value, each given its
 * own editor (text and numeric).
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of AnalPrecoVendaPRCelOutrosTableModel, in the same order.
 */
public class AnalPrecoVendaPRCelOutrosColumnModel extends StandardColumnModel {

    public AnalPrecoVendaPRCelOutrosColumnModel() {
        addColumn(criaColuna(0, 30, true, "Descrição", new ContatoTextField()));
        addColumn(criaColuna(1, 10, true, "Valor", new ContatoDoubleTextField(2)));
    }
}
