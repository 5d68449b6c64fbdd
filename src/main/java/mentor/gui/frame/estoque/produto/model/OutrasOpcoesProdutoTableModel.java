/*
 * Table over ProdutoOpcoesOp rows with a code, a description and a numeric value. Code and
 * description are read-only, and the value is written straight back into the row when edited.
 */
package mentor.gui.frame.estoque.produto.model;

import com.touchcomp.basementor.model.vo.ProdutoOpcoesOp;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class OutrasOpcoesProdutoTableModel extends StandardTableModel {

    public OutrasOpcoesProdutoTableModel(List objects) {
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
                return String.class;
            case 2:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the value column, index 2, accepts edits.
        return columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ProdutoOpcoesOp vo = (ProdutoOpcoesOp) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getCodigo();
            case 1:
                return vo.getDescricao();
            case 2:
                return vo.getValor();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ProdutoOpcoesOp vo = (ProdutoOpcoesOp) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // Any Number from the editor is stored as its double value, so a Long 5 becomes
                // 5.0. A null value clears the value.
                vo.setValor(value != null ? ((Number) value).doubleValue() : null);
                break;
            default:
                break;
        }
        // Fired even when the column was ignored, so the view always repaints the cell.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
