/*
 * Builds the id and sector name columns, with relative widths, for the sector table of a request
 * origin. The order matches its table model.
 */
package mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ProcedenciaSolContSetorUsuTableModel, in the same order.
 */
public class ProcedenciaSolContSetorUsuColumnModel extends StandardColumnModel {

    public ProcedenciaSolContSetorUsuColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 42, true, "Setor"));
    }
}
