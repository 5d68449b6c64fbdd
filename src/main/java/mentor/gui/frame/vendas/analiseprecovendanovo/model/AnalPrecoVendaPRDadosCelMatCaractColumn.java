/*
 * Defines the two columns of the material characteristics table, name with a text editor and value
 * with a ContatoDoubleTextField editor; each index matches the model's column of the same number.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of AnalPrecoVendaPRDadosCelMatCaractModel, in the same order.
 */
public class AnalPrecoVendaPRDadosCelMatCaractColumn extends StandardColumnModel {

    public AnalPrecoVendaPRDadosCelMatCaractColumn() {
        addColumn(criaColuna(0, 25, true, "Característica", new ContatoTextField()));
        addColumn(criaColuna(1, 10, true, "Valor", new ContatoDoubleTextField(4)));
    }
}
