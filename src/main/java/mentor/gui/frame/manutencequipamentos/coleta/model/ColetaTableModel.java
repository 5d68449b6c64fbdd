/*
 * Table model with one Coleta per row. The first four columns show the asset, the control point
 * type and the previous reading, and cannot be edited. Columns 4 to 6 hold the new reading's
 * date/time, value and description, and an edit is written straight into the Coleta.
 */
package mentor.gui.frame.manutencequipamentos.coleta.model;

import com.touchcomp.basementor.model.vo.Coleta;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Readings being entered, one Coleta per row: asset, control point type, the previous reading
 * and the new reading's date/time, value and description (these last three can be edited).
 */
public class ColetaTableModel extends StandardTableModel {

    public ColetaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 7;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // These types must agree with the casts in setValueAt and with the editors of
        // ColetaColumnModel: 2 and 4 are dates, 3 and 5 are numbers, and the rest are text.
        switch (columnIndex) {
            case 2:
            case 4:
                return Date.class;
            case 3:
            case 5:
                return Double.class;
            default:
                return String.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 4 || columnIndex == 5 || columnIndex == 6;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Coleta vo = (Coleta) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Shown as "identifier - name"; a row without an asset shows empty text.
                return vo.getAtivo() != null ? vo.getAtivo().getIdentificador() + " - " + vo.getAtivo().getNome() : "";
            case 1:
                return vo.getTipoPontoControle() != null ? vo.getTipoPontoControle().getDescricao() : "";
            case 2:
                // Without a previous reading, both previous-reading cells are empty (null).
                return vo.getColetaAnterior() != null ? vo.getColetaAnterior().getDataHoraColeta() : null;
            case 3:
                return vo.getColetaAnterior() != null ? vo.getColetaAnterior().getValorColeta() : null;
            case 4:
                return vo.getDataHoraColeta();
            case 5:
                return vo.getValorColeta();
            case 6:
                return vo.getDescricao();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        Coleta vo = (Coleta) getObject(rowIndex);
        switch (columnIndex) {
            case 4:
                // The casts rely on the column editors returning Date, Double and String; any
                // other type throws ClassCastException, while null passes and clears the field.
                vo.setDataHoraColeta((Date) value);
                break;
            case 5:
                vo.setValorColeta((Double) value);
                break;
            case 6:
                vo.setDescricao((String) value);
                break;
            default:
                break;
        }
        // The row is repainted after every call, including for columns the switch ignores.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
