/*
 * Defines the six column headers of the grade attendance table; each index passed to criaColuna
 * must match the case that GradeItemPedAlmoxAtendTableModel.getValueAt returns for it.
 */
package mentor.gui.frame.suprimentos.pedidoalmoxarifado.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of GradeItemPedAlmoxAtendTableModel, in its column order.
 */
public class GradeItemPedAmoxAtendColunmModel extends StandardColumnModel {

    public GradeItemPedAmoxAtendColunmModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 30, true, "Produto"));
        addColumn(criaColuna(2, 12, true, "Grade"));
        addColumn(criaColuna(3, 10, true, "Quantidade"));
        addColumn(criaColuna(4, 15, true, "Centro de Custo"));
        addColumn(criaColuna(5, 10, true, "Atendimento"));
    }
}
