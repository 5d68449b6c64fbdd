/*
 * Defines the three payment method columns; their indices must match MeioPagamentoTableModel.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order MeioPagamentoTableModel indexes them.
 */
public class MeioPagamentoColumnModel extends StandardColumnModel {

    public MeioPagamentoColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id."));
        addColumn(criaColuna(1, 30, true, "Descrição"));
        addColumn(criaColuna(2, 10, true, "Tipo Pagamento NF-e"));
    }
}
