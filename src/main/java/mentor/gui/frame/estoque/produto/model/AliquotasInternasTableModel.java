/*
 * Table over ProdutoAliquotaUF rows showing the state abbreviation and the ICMS rate. Only the
 * rate can be edited, and each edit is written straight into the row object.
 */
package mentor.gui.frame.estoque.produto.model;

import com.touchcomp.basementor.model.vo.ProdutoAliquotaUF;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class AliquotasInternasTableModel extends StandardTableModel {

    public AliquotasInternasTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The rate in column 1 is the only editable cell; the state is fixed.
        return columnIndex == 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ProdutoAliquotaUF vo = (ProdutoAliquotaUF) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // When no state is linked, the abbreviation cell is empty.
                return vo.getUf() != null ? vo.getUf().getSigla() : null;
            case 1:
                return vo.getAliquotaIcms();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ProdutoAliquotaUF vo = (ProdutoAliquotaUF) getObject(rowIndex);
        switch (columnIndex) {
            case 1:
                // Any Number is stored as its double value, so an Integer 12 becomes 12.0. A null
                // value clears the rate.
                vo.setAliquotaIcms(value != null ? ((Number) value).doubleValue() : null);
                break;
            default:
                break;
        }
        // Fired on every call, including for columns the switch ignores, so the view repaints the
        // cell.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
