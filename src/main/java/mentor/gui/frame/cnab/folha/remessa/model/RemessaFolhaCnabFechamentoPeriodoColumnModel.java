/*
 * Column layout for RemessaFolhaCnabFechamentoPeriodoTableModel: the period closing's
 * identificador and its text form, at indexes 0 and 1.
 */
package mentor.gui.frame.cnab.folha.remessa.model;

import mentor.gui.components.table.StandardColumnModel;

public class RemessaFolhaCnabFechamentoPeriodoColumnModel extends StandardColumnModel {

    public RemessaFolhaCnabFechamentoPeriodoColumnModel() {
        addColumn(criaColuna(0, 15, true, "Identificador"));
        addColumn(criaColuna(1, 100, true, "Fechamento de Período"));
    }
}
