/*
 * Shows the other-cost entries of one productive cell as a two-column table, text description and
 * numeric value, and writes every edit straight back into the row object.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelOutrosEnc;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Other costs of the selected cell: description and value (both editable).
 */
public class AnalPrecoVendaPRCelOutrosTableModel extends StandardTableModel {

    public AnalPrecoVendaPRCelOutrosTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        // Index 0 is text and every other index is numeric; only indices 0 and 1 are ever asked
        // for, because the count is 2.
        return columnIndex == 0 ? String.class : Double.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelOutrosEnc o = (AnalisePrVendaProdCelOutrosEnc) getObject(rowIndex);
        // Each row must be an AnalisePrVendaProdCelOutrosEnc, or the cast throws
        // ClassCastException.
        return columnIndex == 0 ? o.getDescricao() : o.getValor();
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelOutrosEnc o = (AnalisePrVendaProdCelOutrosEnc) getObject(rowIndex);
        if (columnIndex == 0) {
            o.setDescricao((String) value);
        } else {
            // A value that is not a Double throws ClassCastException, while null passes through
            // and clears the value.
            o.setValor((Double) value);
        }
        // Only the edited row is announced, so the table repaints just that row.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
