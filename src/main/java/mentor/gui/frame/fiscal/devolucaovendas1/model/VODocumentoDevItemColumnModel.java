/*
 * Registers six columns, indexes 0 to 5, matching VODocumentoDevItemTableModel. Only the
 * quantity-to-return column gets a ContatoDoubleTextField editor, since it is the one column that
 * model lets users edit.
 */
package mentor.gui.frame.fiscal.devolucaovendas1.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of VODocumentoDevItemTableModel, in its column order.
 */
public class VODocumentoDevItemColumnModel extends StandardColumnModel {

    public VODocumentoDevItemColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 25, true, "Produto"));
        addColumn(criaColuna(2, 12, true, "Grade"));
        addColumn(criaColuna(3, 8, true, "Quantidade"));
        addColumn(criaColuna(4, 8, true, "Vr. Unitário"));
        addColumn(criaColuna(5, 8, true, "Qtd. Devolver", new ContatoDoubleTextField(6)));
    }
}
