/*
 * Builds the group id and group name columns, with relative widths, for the master discount group
 * table. Their order must match the master table model's getValueAt.
 */
package mentor.gui.frame.dadosbasicos.opcoesfaturamento.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of OpcoesPedidoOtimizadoGrupoDescMasterTableModel, in the same order.
 */
public class OpcoesPedidoOtimizadoGrupoDescMasterColumnModel extends StandardColumnModel {

    public OpcoesPedidoOtimizadoGrupoDescMasterColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Grupo"));
        addColumn(criaColuna(1, 40, true, "Grupo de Usuários"));
    }
}
