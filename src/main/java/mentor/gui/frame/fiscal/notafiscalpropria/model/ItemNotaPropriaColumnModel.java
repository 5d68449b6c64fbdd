/*
 * Declares the six item columns in the order read by ItemNotaPropriaTableModel. The three numeric
 * columns get ContatoDoubleTextField instances built with 4, 6 and 2.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemNotaPropriaTableModel, in its column order.
 */
public class ItemNotaPropriaColumnModel extends StandardColumnModel {

    public ItemNotaPropriaColumnModel() {
        addColumn(criaColuna(0, 4, true, "Nr. Item"));
        addColumn(criaColuna(1, 6, true, "Id. Produto"));
        addColumn(criaColuna(2, 25, true, "Produto"));
        addColumn(criaColuna(3, 8, true, "Quantidade", new ContatoDoubleTextField(4)));
        addColumn(criaColuna(4, 8, true, "Vr. Unitário", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(5, 8, true, "Vr. Total", new ContatoDoubleTextField(2)));
    }
}
