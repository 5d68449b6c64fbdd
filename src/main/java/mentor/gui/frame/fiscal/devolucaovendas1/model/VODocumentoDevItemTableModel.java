/*
 * Shows, for each item grade line, the product id and name, the grade, the quantity, the unit
 * price and the quantity to return. When the model was built with editing allowed, an edited
 * quantity to return is stored on the row object.
 */
package mentor.gui.frame.fiscal.devolucaovendas1.model;

import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItemGrade;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Grade lines of the return source items, one VODocumentoItemGrade per row; the quantity to return is editable when the model allows it.
 */
public class VODocumentoDevItemTableModel extends StandardTableModel {

    public VODocumentoDevItemTableModel(List objects, boolean permitirEditar) {
        super(objects);
        this.permitirEditar = permitirEditar;
    }

    /**
     * Checked only in setValueAt, because isCellEditable ignores it. With false, the cell still
     * opens, but the typed value is dropped.
     */
    private final boolean permitirEditar;

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return Double.class;
            case 4:
                return Double.class;
            case 5:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the quantity to return can be edited; the other columns come from the source item.
        return columnIndex == 5;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        VODocumentoItemGrade vo = (VODocumentoItemGrade) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A line whose item has no product shows empty id and name cells.
                return vo.getItem().getProduto() != null ? vo.getItem().getProduto().getIdentificador() : null;
            case 1:
                return vo.getItem().getProduto() != null ? vo.getItem().getProduto().getNome() : null;
            case 2:
                // The grade is shown through its toString, and the cell is empty when the line has
                // no grade.
                return vo.getGradeCor() != null ? vo.getGradeCor().toString() : null;
            case 3:
                return vo.getQuantidade();
            case 4:
                return vo.getValorUnitario();
            case 5:
                return vo.getQuantidadeDevolver();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        VODocumentoItemGrade vo = (VODocumentoItemGrade) getObject(rowIndex);
        switch (columnIndex) {
            case 5:
                if (permitirEditar) {
                    vo.setQuantidadeDevolver((Double) value);
                };
                break;
            default:
                break;
        }
        // Fired even when the edit was dropped, so the row repaints with the stored quantity.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
