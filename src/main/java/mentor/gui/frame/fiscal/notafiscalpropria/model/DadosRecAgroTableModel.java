/*
 * Lets the user edit the prescriptions in place: getValueAt reads each DadosRecAgrNfPropria and
 * setValueAt writes the edited cell straight back into the same object, so the caller's list holds
 * the changes without any separate save step.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.DadosRecAgrNfPropria;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Agronomic prescriptions tied to the invoice, one DadosRecAgrNfPropria per row, editable.
 */
public class DadosRecAgroTableModel extends StandardTableModel {

    public DadosRecAgroTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return Date.class;
            case 2:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Every column is editable; a new column would need to be added here as well as in
        // getValueAt and setValueAt.
        return columnIndex == 0 || columnIndex == 1 || columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        DadosRecAgrNfPropria vo = (DadosRecAgrNfPropria) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNumeroReceita();
            case 1:
                return vo.getDataReceita();
            case 2:
                return vo.getCpfResponsavel();
            default:
                return null;
        }
    }

    /**
     * The casts rely on the column editors: text fields give Strings for columns 0 and 2 and the
     * date field gives a Date for column 1, and anything else throws ClassCastException.
     */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        DadosRecAgrNfPropria vo = (DadosRecAgrNfPropria) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                vo.setNumeroReceita((String) value);
                break;
            case 1:
                vo.setDataReceita((Date) value);
                break;
            case 2:
                vo.setCpfResponsavel((String) value);
                break;
            default:
                break;
        }
        // Fired even for an unknown column, so the row is always repainted after an edit attempt.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
