/*
 * A single wide column for the prescriptions grid, bound to model column 0.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of RecAgronomicaTableModel, in the same order.
 */
public class RecAgronomicaColumnModel extends StandardColumnModel {

    public RecAgronomicaColumnModel() {
        addColumn(criaColuna(0, 200, true, "Receita Agronômica"));
    }
}
