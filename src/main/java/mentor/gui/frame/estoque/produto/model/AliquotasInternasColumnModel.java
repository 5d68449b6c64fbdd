/*
 * Declares the state and ICMS rate columns for AliquotasInternasTableModel. The rate column gets a
 * ContatoDoubleTextField editor, matching the one editable column there.
 */
package mentor.gui.frame.estoque.produto.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class AliquotasInternasColumnModel extends StandardColumnModel {

    public AliquotasInternasColumnModel() {
        addColumn(criaColuna(0, 4, true, "UF"));
        addColumn(criaColuna(1, 8, true, "Alíquota ICMS", new ContatoDoubleTextField(2)));
    }
}
