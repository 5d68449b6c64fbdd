/*
 * Column model of five columns; the first argument of each criaColuna call is the model index, 0
 * to 4, and must match the index LancCtoGerSaiTableModel returns for that value.
 */
package mentor.gui.frame.fiscal.notafiscal.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order LancCtoGerSaiTableModel indexes them.
 */
public class LancCtoGerSaiColunmModel extends StandardColumnModel {

    public LancCtoGerSaiColunmModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 15, true, "Grade"));
        addColumn(criaColuna(2, 25, true, "Centro de Custo"));
        addColumn(criaColuna(3, 8, true, "Quantidade"));
        addColumn(criaColuna(4, 10, true, "Valor"));
    }
}
