/*
 * Declares four columns whose model indexes 0 to 3 must line up with the cases of
 * GradeEstNotaSaldoTercTableModel.getValueAt; there only index 2, the quantity, accepts edits.
 */
package mentor.gui.frame.estoque.componentesestnota.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of GradeEstNotaSaldoTercTableModel.
 */
public class GradeEstNotaSaldoTercColunmModel extends StandardColumnModel {

    public GradeEstNotaSaldoTercColunmModel() {
        addColumn(criaColuna(0, 20, true, "Grade"));
        addColumn(criaColuna(1, 10, true, "Lote"));
        addColumn(criaColuna(2, 10, true, "Quantidade"));
        addColumn(criaColuna(3, 10, true, "Saldo Terceiros"));
    }
}
