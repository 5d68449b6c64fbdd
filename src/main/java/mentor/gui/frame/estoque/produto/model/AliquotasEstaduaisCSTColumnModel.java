/*
 * Declares the ICMS incidence and end-date columns at indexes 0 and 1, matching what
 * AliquotasEstaduaisCSTTableModel returns.
 */
package mentor.gui.frame.estoque.produto.model;

import mentor.gui.components.table.StandardColumnModel;

public class AliquotasEstaduaisCSTColumnModel extends StandardColumnModel {

    public AliquotasEstaduaisCSTColumnModel() {
        addColumn(criaColuna(0, 30, true, "Incidência ICMS"));
        addColumn(criaColuna(1, 10, true, "Data Final"));
    }
}
