/*
 * Column layout of the equipment and resource table of an event, matched by index with
 * EquipEvtOsProdLinhaProdTableModel.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.model;

import mentor.gui.components.table.StandardColumnModel;

public class EquipEvtOSProdLinhaProdColumnModel extends StandardColumnModel {

    public EquipEvtOSProdLinhaProdColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id."));
        addColumn(criaColuna(1, 35, true, "Equipamento / Recurso"));
    }
}
