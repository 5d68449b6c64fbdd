/*
 * Read-only table model listing EventoOsProducaoLinhaProd rows. Dates are shown as formatted text,
 * the event hours as a number, and the related type, phase, shift and collaborator as text. Only
 * the first collaborator of each event is shown, so events with several collaborators look like
 * they have one.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.model;

import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class EventoOsProdLinhaProdTableModel extends StandardTableModel {

    public EventoOsProdLinhaProdTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 7;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                // Only the hours column is numeric, so it is the only one the table renders and
                // sorts as a number.
                return Double.class;
            case 3:
                return String.class;
            case 4:
                return String.class;
            case 5:
                return String.class;
            case 6:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        EventoOsProducaoLinhaProd vo = (EventoOsProducaoLinhaProd) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Dates become day/month/year hours:minutes text. The column class is String, so
                // sorting these columns is by text, not by time.
                return vo.getDataAbertura() != null ? new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(vo.getDataAbertura()) : null;
            case 1:
                return vo.getDataFechamento() != null ? new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(vo.getDataFechamento()) : null;
            case 2:
                return vo.getHoraEvento();
            case 3:
                return vo.getTipoEvento() != null ? vo.getTipoEvento().toString() : null;
            case 4:
                return vo.getFaseProdutiva() != null ? vo.getFaseProdutiva().getDescricaoAuxiliar() : null;
            case 5:
                return vo.getTurnoDeTrabalho() != null ? vo.getTurnoDeTrabalho().toString() : null;
            case 6:
                // Assumes the collaborator list is never null; an empty list gives an empty cell.
                return vo.getColaboradoresEvtProd().isEmpty() ? null : String.valueOf(vo.getColaboradoresEvtProd().get(0).getColaborador());
            default:
                return null;
        }
    }
}
