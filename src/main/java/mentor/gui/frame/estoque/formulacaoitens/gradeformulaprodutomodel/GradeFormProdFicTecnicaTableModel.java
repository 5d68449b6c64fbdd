/*
 * Each row is a GradeFormProdModFichaTec. The id and description come from its linked model, and
 * only the application code in column 2 can be changed. Edits go straight into the row object, and
 * the column classes Long, String and Integer match the values returned.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import com.touchcomp.basementor.model.vo.GradeFormProdModFichaTec;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class GradeFormProdFicTecnicaTableModel extends StandardTableModel {

    public GradeFormProdFicTecnicaTableModel(List objects) {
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
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return Integer.class;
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
        GradeFormProdModFichaTec vo = (GradeFormProdModFichaTec) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a linked model shows a blank id and description instead of
                // failing.
                return vo.getModeloFichaTecnica() != null ? vo.getModeloFichaTecnica().getIdentificador() : null;
            case 1:
                return vo.getModeloFichaTecnica() != null ? vo.getModeloFichaTecnica().getDescricao() : null;
            case 2:
                return vo.getTipoFichaTec();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        GradeFormProdModFichaTec vo = (GradeFormProdModFichaTec) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // Any Number is narrowed with intValue, so 1.7 would store 1; a cleared cell
                // stores 0.
                vo.setTipoFichaTec(value != null ? ((Number) value).intValue() : 0);
                break;
            default:
                break;
        }
        // Fired for whatever column was passed, including columns the switch ignored.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
