/*
 * Lists the StringDoubleToken pairs of a formula, the key read-only and the value editable as a
 * Double, and writes each edit straight into its token object.
 */
package mentor.gui.frame.rh.evento.model;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;
import mentor.util.tokens.StringDoubleToken;

/**
 * Tokens of the formula being simulated: the token (read only) and the value the user gives it.
 */
public class TokenEventoTableModel extends StandardTableModel {

    private final Class[] types = {String.class, Double.class};

    public TokenEventoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the value column is editable, so edits reach setValueAt only for index 1.
        return columnIndex == 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        StringDoubleToken t = (StringDoubleToken) getObject(rowIndex);
        return columnIndex == 0 ? t.getChave() : t.getValor();
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // Writes to the token column are ignored, with no repaint.
        if (columnIndex == 1) {
            StringDoubleToken t = (StringDoubleToken) getObject(rowIndex);
            // Any value that is not a Number, null included, is stored as 0.0.
            t.setValor(value instanceof Number ? ((Number) value).doubleValue() : 0.0);
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }
}
