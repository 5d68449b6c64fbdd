/*
 * Each ItemSobraFormProduto row shows its product through the GradeCor, ProdutoGrade and Produto
 * chain, and its production type as text. Only the two percentages are edited, and they are
 * written directly into the row object.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import com.touchcomp.basementor.model.vo.ItemSobraFormProduto;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ItemSobraTableModel extends StandardTableModel {

    public ItemSobraTableModel(List objects) {
        super(objects);
    }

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
                return String.class;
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
        // Columns 0 to 3 come from linked objects and are read-only.
        return columnIndex == 4 || columnIndex == 5;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemSobraFormProduto vo = (ItemSobraFormProduto) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Precondition: whenever a grade is set, its ProdutoGrade and Produto must be set
                // too, because only the grade itself is null-checked.
                return vo.getGradeCor() != null ? vo.getGradeCor().getProdutoGrade().getProduto().getIdentificador() : null;
            case 1:
                return vo.getGradeCor() != null ? vo.getGradeCor().getProdutoGrade().getProduto().getNome() : null;
            case 2:
                // The colour cell needs both a grade and a colour; if either is missing the cell
                // shows blank.
                return vo.getGradeCor() != null && vo.getGradeCor().getCor() != null ? vo.getGradeCor().getCor().toString() : null;
            case 3:
                return vo.getTipoProducao() != null ? vo.getTipoProducao().toString() : null;
            case 4:
                return vo.getEstimativa();
            case 5:
                return vo.getPercentualCustoDesmanche();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ItemSobraFormProduto vo = (ItemSobraFormProduto) getObject(rowIndex);
        switch (columnIndex) {
            case 4:
                // Cast directly, so the column editor must hand over a Double; a cleared cell
                // stores null.
                vo.setEstimativa((Double) value);
                break;
            case 5:
                vo.setPercentualCustoDesmanche((Double) value);
                break;
            default:
                break;
        }
        // Fired for the column passed even when no field changed.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
