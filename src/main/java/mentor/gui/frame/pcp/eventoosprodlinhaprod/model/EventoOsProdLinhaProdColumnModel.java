/*
 * Column layout of the events list, matched by index with EventoOsProdLinhaProdTableModel:
 * opening, closing, hours, event type, productive phase, shift and the first collaborator.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.model;

import mentor.gui.components.table.StandardColumnModel;

public class EventoOsProdLinhaProdColumnModel extends StandardColumnModel {

    public EventoOsProdLinhaProdColumnModel() {
        addColumn(criaColuna(0, 12, true, "Abertura"));
        addColumn(criaColuna(1, 12, true, "Fechamento"));
        addColumn(criaColuna(2, 6, true, "Horas"));
        addColumn(criaColuna(3, 15, true, "Tipo Evento"));
        addColumn(criaColuna(4, 15, true, "Fase Produtiva"));
        addColumn(criaColuna(5, 10, true, "Turno"));
        addColumn(criaColuna(6, 20, true, "Colaborador"));
    }
}
