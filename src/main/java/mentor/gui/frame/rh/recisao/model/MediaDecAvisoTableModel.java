/*
 * Shows MediaRecisaoColaborador rows. Code and description are read through the row's
 * tipoCalculoEvento and its evento. Edits to reference and value are written straight onto the row
 * object.
 */
package mentor.gui.frame.rh.recisao.model;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Averages of the termination (13th salary, notice, expired vacation): event, kind of average and
 * the reference and value, which the user may correct (a typed value is kept, not recalculated).
 */
public class MediaDecAvisoTableModel extends StandardTableModel {

    private final Class[] types = {Long.class, String.class, String.class, Double.class, Double.class};

    public MediaDecAvisoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return types.length;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only columns 3 and 4, reference and value, can be edited.
        return columnIndex >= 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        MediaRecisaoColaborador o = (MediaRecisaoColaborador) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Only tipoCalculoEvento is checked for null; when it is set, its evento is
                // assumed to be non-null.
                return o.getTipoCalculoEvento() != null ? o.getTipoCalculoEvento().getEvento().getCodigo() : null;
            case 1:
                return o.getTipoCalculoEvento() != null ? o.getTipoCalculoEvento().getEvento().getDescricao() : "";
            case 2:
                // Rows whose tipoEvento is not the MEDIA_REFERENCIA value, null included, are
                // labelled Valor.
                return EnumConstEventoMedias.MEDIA_REFERENCIA.getValue().equals(o.getTipoEvento()) ? "Referência" : "Valor";
            case 3:
                return o.getReferencia();
            case 4:
                return o.getValor();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        MediaRecisaoColaborador o = (MediaRecisaoColaborador) getObject(rowIndex);
        // A non-numeric edit, such as null, becomes 0.0 for either column.
        Double v = value instanceof Number ? ((Number) value).doubleValue() : 0.0;
        if (columnIndex == 3) {
            o.setReferencia(v);
        } else if (columnIndex == 4) {
            o.setValor(v);
            // Editing the value sets informarValor to 1, marking it as typed. Nothing here sets
            // the flag back to 0, and editing the reference leaves it unchanged.
            o.setInformarValor((short) 1);
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
