/*
 * Presents the extra characteristics of one material as key/value rows, both editable, and writes
 * every edit straight back into the row object before announcing that row.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelMatEncCaract;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Other characteristics of the selected material: name and value (both editable).
 */
public class AnalPrecoVendaPRDadosCelMatCaractModel extends StandardTableModel {

    public AnalPrecoVendaPRDadosCelMatCaractModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        // Index 0 is text; index 1, the only other one, is numeric.
        return columnIndex == 0 ? String.class : Double.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelMatEncCaract c = (AnalisePrVendaProdCelMatEncCaract) getObject(rowIndex);
        // Column 0 shows the characteristic's key and column 1 its value; a row that is not an
        // AnalisePrVendaProdCelMatEncCaract throws ClassCastException.
        return columnIndex == 0 ? c.getChave() : c.getValor();
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelMatEncCaract c = (AnalisePrVendaProdCelMatEncCaract) getObject(rowIndex);
        if (columnIndex == 0) {
            c.setChave((String) value);
        } else {
            // A non-Double value throws ClassCastException, and null clears the value.
            c.setValor((Double) value);
        }
        // Announces only this row, so only it repaints.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
