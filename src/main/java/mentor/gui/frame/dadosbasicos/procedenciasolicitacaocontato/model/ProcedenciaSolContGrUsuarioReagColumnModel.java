/*
 * Builds the id and user-group name columns, with relative widths, for the rescheduling group
 * table of a request origin. The order matches its table model.
 */
package mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ProcedenciaSolContGrUsuarioReagTableModel, in the same order.
 */
public class ProcedenciaSolContGrUsuarioReagColumnModel extends StandardColumnModel {

    public ProcedenciaSolContGrUsuarioReagColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 42, true, "Grupo de Usuários"));
    }
}
