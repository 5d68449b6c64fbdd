/*
 * Table over CodigoBarras rows showing the barcode text and the colour of its grade. The barcode
 * can be edited in place and is written straight back into the row, while the colour is read-only.
 */
package mentor.gui.frame.estoque.produto.produtomodel;

import com.touchcomp.basementor.model.vo.CodigoBarras;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class CodigoBarrasTableModel extends StandardTableModel {

    public CodigoBarrasTableModel(List objects) {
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
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the barcode in column 0 accepts edits.
        return columnIndex == 0;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        CodigoBarras vo = (CodigoBarras) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getCodigoBarras();
            case 1:
                // The colour shows through its toString. The cell is empty when the row has no
                // grade/colour or that grade has no colour.
                return vo.getGradeCor() != null && vo.getGradeCor().getCor() != null ? vo.getGradeCor().getCor().toString() : null;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        CodigoBarras vo = (CodigoBarras) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // The value is stored exactly as given, without trimming, so spaces typed by the
                // user stay in the barcode.
                vo.setCodigoBarras((String) value);
                break;
            default:
                break;
        }
        // Fired on every call, including for ignored columns, so the view repaints the cell.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
