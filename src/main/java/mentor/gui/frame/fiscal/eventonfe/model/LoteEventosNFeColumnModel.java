/*
 * Registers five columns, indexes 0 to 4, matching LoteEventosNFeTableModel: event type, date,
 * protocol, status and reason. None has an editor, since that model is read-only.
 */
package mentor.gui.frame.fiscal.eventonfe.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of LoteEventosNFeTableModel, in its column order.
 */
public class LoteEventosNFeColumnModel extends StandardColumnModel {

    public LoteEventosNFeColumnModel() {
        addColumn(criaColuna(0, 15, true, "Tipo Evento"));
        addColumn(criaColuna(1, 12, true, "Data"));
        addColumn(criaColuna(2, 15, true, "Protocolo"));
        addColumn(criaColuna(3, 6, true, "Status"));
        addColumn(criaColuna(4, 30, true, "Motivo"));
    }
}
