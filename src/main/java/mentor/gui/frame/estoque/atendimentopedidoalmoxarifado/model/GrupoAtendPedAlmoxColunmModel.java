/*
 * Three headers, id, registration date and attendance count, at indexes 0 to 2. These match the
 * cases in GrupoAtendPedAlmoxTableModel's getValueAt and getColumnClass.
 */
package mentor.gui.frame.estoque.atendimentopedidoalmoxarifado.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of GrupoAtendPedAlmoxTableModel, in its column order.
 */
public class GrupoAtendPedAlmoxColunmModel extends StandardColumnModel {

    public GrupoAtendPedAlmoxColunmModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 10, true, "Data Cadastro"));
        addColumn(criaColuna(2, 5, true, "Atendimentos"));
    }
}
