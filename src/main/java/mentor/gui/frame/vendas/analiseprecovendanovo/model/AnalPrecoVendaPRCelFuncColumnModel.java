/*
 * Headers for the function rows of a cell: function, origin, hourly value and total.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of AnalPrecoVendaPRCelFuncTableModel, in the same order.
 */
public class AnalPrecoVendaPRCelFuncColumnModel extends StandardColumnModel {

    public AnalPrecoVendaPRCelFuncColumnModel() {
        addColumn(criaColuna(0, 25, true, "Função"));
        addColumn(criaColuna(1, 8, true, "Origem"));
        // Only the hourly value gets an editor, which matches the single column the table model
        // lets the user edit.
        addColumn(criaColuna(2, 10, true, "Valor Hora", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(3, 10, true, "Valor Total"));
    }
}
