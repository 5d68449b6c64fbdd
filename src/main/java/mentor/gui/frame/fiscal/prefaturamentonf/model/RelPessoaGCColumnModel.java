/*
 * Sets the four headers of RelPessoaGCTableModel, all with the default field, since that table
 * edits nothing.
 */
package mentor.gui.frame.fiscal.prefaturamentonf.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of RelPessoaGCTableModel, in its column order.
 */
public class RelPessoaGCColumnModel extends StandardColumnModel {

    public RelPessoaGCColumnModel() {
        addColumn(criaColuna(0, 20, true, "Relacionamento"));
        addColumn(criaColuna(1, 20, true, "Grade"));
        addColumn(criaColuna(2, 8, true, "Quantidade"));
        addColumn(criaColuna(3, 10, true, "Valor Referência"));
    }
}
