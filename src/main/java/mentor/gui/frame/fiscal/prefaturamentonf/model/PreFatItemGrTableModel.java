/*
 * Presents each PreFaturamentoNFItemGrade of a pre-billing item as a row of grade, lot and
 * quantity, reading from the objects held by StandardTableModel and writing edits straight into
 * them. Only the quantity can be changed; setValueAt stores it and repaints the row.
 */
package mentor.gui.frame.fiscal.prefaturamentonf.model;

import com.touchcomp.basementor.model.vo.PreFaturamentoNFItemGrade;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Grades of a pre-billing item, one PreFaturamentoNFItemGrade per row; the quantity is editable.
 */
public class PreFatItemGrTableModel extends StandardTableModel {

    public PreFatItemGrTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Indexes outside 0 to 2 fall back to Object.class instead of throwing.
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        PreFaturamentoNFItemGrade vo = (PreFaturamentoNFItemGrade) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // The grade appears as its toString text; a missing grade or lot gives an empty
                // cell.
                return vo.getGradeCor() != null ? vo.getGradeCor().toString() : null;
            case 1:
                return vo.getLoteFabricacao() != null ? vo.getLoteFabricacao().getLoteFabricacao() : null;
            case 2:
                return vo.getQuantidade();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        PreFaturamentoNFItemGrade vo = (PreFaturamentoNFItemGrade) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // The cast expects the editor to deliver a Double, matching the class
                // getColumnClass reports for column 2.
                vo.setQuantidade((Double) value);
                break;
            default:
                break;
        }
        // Fired for every call, so the view repaints the row even when no column was stored.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
