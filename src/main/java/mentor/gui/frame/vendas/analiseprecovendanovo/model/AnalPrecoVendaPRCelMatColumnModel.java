/*
 * Sets the six headers of the cell material table, from grade id to total value.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of AnalPrecoVendaPRCelMatModel, in the same order.
 */
public class AnalPrecoVendaPRCelMatColumnModel extends StandardColumnModel {

    public AnalPrecoVendaPRCelMatColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Grade"));
        addColumn(criaColuna(1, 30, true, "Material"));
        addColumn(criaColuna(2, 6, true, "Prod. Própria"));
        // Quantity and unit value, the two columns the table model can edit, are the only ones
        // given numeric editors.
        addColumn(criaColuna(3, 9, true, "Quantidade", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(4, 9, true, "Valor Unitário", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(5, 10, true, "Valor Total"));
    }
}
