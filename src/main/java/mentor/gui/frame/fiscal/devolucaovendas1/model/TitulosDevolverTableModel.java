/*
 * Shows each title's id, person name, due date and value straight from the Titulo in the row, and
 * writes an edited due date back onto that same Titulo.
 */
package mentor.gui.frame.fiscal.devolucaovendas1.model;

import com.touchcomp.basementor.model.vo.Titulo;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Titles to give back to the customer, one Titulo per row; the due date is editable.
 */
public class TitulosDevolverTableModel extends StandardTableModel {

    public TitulosDevolverTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return Date.class;
            case 3:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the due date may be changed before the titles are given back.
        return columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Titulo vo = (Titulo) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                // A title without a person shows an empty cell instead of failing.
                return vo.getPessoa() != null ? vo.getPessoa().getNome() : null;
            case 2:
                return vo.getDataVencimento();
            case 3:
                return vo.getValor();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        Titulo vo = (Titulo) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // The date is set on the Titulo object held in the list, so the change is carried
                // by whatever saves that list.
                vo.setDataVencimento((Date) value);
                break;
            default:
                break;
        }
        // Fired for every column, though only column 2 changes anything.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
