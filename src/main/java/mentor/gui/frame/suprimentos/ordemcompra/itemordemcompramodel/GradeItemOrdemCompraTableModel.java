/*
 * Adapts a list of GradeItemOrdemCompra objects to a three-column table: colour name or grade id,
 * product grade id, and quantity. Only the quantity can be edited, and an edit writes straight
 * into the object behind the row.
 */
package mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemOrdemCompra;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Colour/size grades of a purchase order item: the grade and its quantity (editable, never
 * negative).
 */
public class GradeItemOrdemCompraTableModel extends StandardTableModel {

    public GradeItemOrdemCompraTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // The Double class of column 2 makes the table hand setValueAt a Double, which the cast
        // below relies on.
        return columnIndex == 2 ? Double.class : String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        GradeItemOrdemCompra vo = (GradeItemOrdemCompra) getObject(rowIndex);
        GradeCor g = vo.getGradeCor();
        switch (columnIndex) {
            case 0:
                // When the grade has no colour, its identifier is shown instead. When there is no
                // grade at all, the cell is empty.
                return g != null && g.getCor() != null ? g.getCor().getNome() : (g != null ? String.valueOf(g.getIdentificador()) : "");
            case 1:
                return g != null && g.getProdutoGrade() != null ? String.valueOf(g.getProdutoGrade().getIdentificador()) : "";
            case 2:
                return vo.getQuantidade();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        GradeItemOrdemCompra vo = (GradeItemOrdemCompra) getObject(rowIndex);
        if (columnIndex == 2) {
            Double q = (Double) value;
            // A null or negative quantity is stored as 0, e.g. -5 becomes 0.0.
            vo.setQuantidade(q == null || q < 0 ? 0.0 : q);
        }
        // Notifies listeners so the row redraws with the value actually stored, e.g. 0.0 after a
        // negative entry.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
