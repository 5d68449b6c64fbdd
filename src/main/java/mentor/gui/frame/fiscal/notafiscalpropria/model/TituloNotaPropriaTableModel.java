/*
 * Shows a list of Titulo objects as a five-column table and writes edits straight back into those
 * same objects. Only the due date and value accept input. setValueAt casts the editor's value to
 * Date or Double, sets it on the title of that row and notifies listeners so the row repaints.
 * Nothing is persisted by this model.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.Titulo;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Titles of an own invoice, one Titulo per row; due date and value can be edited.
 */
public class TituloNotaPropriaTableModel extends StandardTableModel {

    public TituloNotaPropriaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return Date.class;
            case 2:
                return Date.class;
            case 3:
                return Double.class;
            case 4:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Columns 2 and 3 are the only editable ones, and setValueAt handles exactly these two
        // cases, so widening this rule needs a matching case there.
        return columnIndex == 2 || columnIndex == 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Titulo vo = (Titulo) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getDataEmissao();
            case 2:
                return vo.getDataVencimento();
            case 3:
                return vo.getValor();
            case 4:
                return vo.getPessoa() != null ? vo.getPessoa().getNome() : null;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        Titulo vo = (Titulo) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // The cast relies on the Date class declared for this column; a null from a
                // cleared editor passes through the cast and clears the due date.
                vo.setDataVencimento((Date) value);
                break;
            case 3:
                vo.setValor((Double) value);
                break;
            default:
                break;
        }
        // Fired even for an unhandled column, so listeners refresh the row after every set call.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
