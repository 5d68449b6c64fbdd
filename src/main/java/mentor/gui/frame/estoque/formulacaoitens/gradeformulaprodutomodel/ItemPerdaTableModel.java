/*
 * Rows are ItemPerdaFormProduto objects. The production type is shown through its toString and
 * cannot be edited, while the estimate and the defect type are written straight into the row.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import com.touchcomp.basementor.model.vo.ItemPerdaFormProduto;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ItemPerdaTableModel extends StandardTableModel {

    public ItemPerdaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return Double.class;
            case 2:
                return Short.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 1 || columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemPerdaFormProduto vo = (ItemPerdaFormProduto) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A missing production type shows blank.
                return vo.getTipoProducao() != null ? vo.getTipoProducao().toString() : null;
            case 1:
                return vo.getEstimativa();
            case 2:
                return vo.getTiposDefeitos();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ItemPerdaFormProduto vo = (ItemPerdaFormProduto) getObject(rowIndex);
        switch (columnIndex) {
            case 1:
                // Cast directly, so the editor must deliver a Double; a cleared cell stores null.
                vo.setEstimativa((Double) value);
                break;
            case 2:
                // Any Number is narrowed to short, so 3.9 stores 3 and values beyond 32767 wrap
                // around; null clears the field.
                vo.setTiposDefeitos(value != null ? ((Number) value).shortValue() : null);
                break;
            default:
                break;
        }
        // Fired for the given column even when the switch ignored it.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
