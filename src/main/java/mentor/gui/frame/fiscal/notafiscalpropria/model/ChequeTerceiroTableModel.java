/*
 * Shows the cheques as a read-only grid whose column count, classes and values are switched on the
 * same indices 0 to 3 used by ChequeTerceiroColumnModel.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.ChequeTerceiros;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Third-party cheques received as payment of the invoice, one ChequeTerceiros per row.
 */
public class ChequeTerceiroTableModel extends StandardTableModel {

    public ChequeTerceiroTableModel(List objects) {
        super(objects);
    }

    /**
     * Must stay equal to the number of columns added by ChequeTerceiroColumnModel.
     */
    @Override
    public int getColumnCount() {
        return 4;
    }

    /**
     * The declared classes let the table pick number and date renderers and sort by value instead
     * of by text.
     */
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
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // The row list is assumed to hold only ChequeTerceiros; any other element fails with
        // ClassCastException.
        ChequeTerceiros vo = (ChequeTerceiros) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getNumero();
            case 2:
                return vo.getDataVencimento();
            case 3:
                return vo.getValor();
            default:
                return null;
        }
    }
}
