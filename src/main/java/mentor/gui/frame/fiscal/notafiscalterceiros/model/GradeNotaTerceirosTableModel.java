/*
 * Adapts a list of GradeItemNotaTerceiros to a five-column Swing table: getValueAt reads each
 * column from the object held at that row by StandardTableModel, and setValueAt writes back only
 * the quantity. The quantity edit also reaches the linked EstoqueTerceiros, so the two records
 * never disagree after a change made here.
 */
package mentor.gui.frame.fiscal.notafiscalterceiros.model;

import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a GradeItemNotaTerceiros; column 2 (quantity) is summed by the item screen.
 */
public class GradeNotaTerceirosTableModel extends StandardTableModel {

    public GradeNotaTerceirosTableModel(List objects) {
        super(objects);
    }

    /**
     * Column classes by index; the array length must equal getColumnCount, or getColumnClass
     * throws for the missing indexes.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Double.class, Double.class, String.class};

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        GradeItemNotaTerceiros vo = (GradeItemNotaTerceiros) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a grade shows empty id and grade cells instead of failing.
                return vo.getGradeCor() != null ? vo.getGradeCor().getIdentificador() : null;
            case 1:
                return vo.getGradeCor() != null ? vo.getGradeCor().getCor().getNome() : null;
            case 2:
                return vo.getQuantidade();
            case 3:
                return vo.getValorCusto();
            case 4:
                return vo.getLoteFabricacao() != null ? vo.getLoteFabricacao().getLoteFabricacao() : null;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        GradeItemNotaTerceiros vo = (GradeItemNotaTerceiros) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // A cleared cell (null) stores 0.0, so an edit never leaves the quantity null.
                vo.setQuantidade(aValue != null ? (Double) aValue : 0.0);
                // When a stock record is linked it receives the same figure, e.g. typing 3.5 sets
                // 3.5 on the grade item and on its EstoqueTerceiros.
                if (vo.getEstoqueTerceiros() != null) {
                    vo.getEstoqueTerceiros().setQuantidade(vo.getQuantidade());
                }
                break;
            default:
                break;
        }
        // The row is repainted even when the column stored nothing.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
