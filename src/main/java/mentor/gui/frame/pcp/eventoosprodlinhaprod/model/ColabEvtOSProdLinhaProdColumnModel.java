/*
 * Column layout of the collaborator table of an event: identifier and name, matched by index with
 * ColabEvtOsProdLinhaProdTableModel.getValueAt.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.model;

import mentor.gui.components.table.StandardColumnModel;

public class ColabEvtOSProdLinhaProdColumnModel extends StandardColumnModel {

    public ColabEvtOSProdLinhaProdColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Colaborador"));
        addColumn(criaColuna(1, 35, true, "Colaborador"));
    }
}
