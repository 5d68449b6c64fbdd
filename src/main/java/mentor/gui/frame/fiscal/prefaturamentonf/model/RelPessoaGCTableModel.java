/*
 * Displays each RelacionamentoPessoaGC as a read-only row: the relationship and grade as their
 * toString text, then quantity and reference value. Rows are the objects of the list given to the
 * constructor, fetched through getObject.
 */
package mentor.gui.frame.fiscal.prefaturamentonf.model;

import com.touchcomp.basementor.model.vo.RelacionamentoPessoaGC;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Customer relationship lines billed by the pre-billing, one RelacionamentoPessoaGC per row.
 */
public class RelPessoaGCTableModel extends StandardTableModel {

    public RelPessoaGCTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Double for the figures makes JTable right-align them as numbers; indexes outside 0 to 3
        // give Object.class.
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return Double.class;
            case 3:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Nothing is editable, so there is no setValueAt.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        RelacionamentoPessoaGC vo = (RelacionamentoPessoaGC) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A null reference gives an empty cell rather than the text "null".
                return vo.getRelacionamentoPessoa() != null ? vo.getRelacionamentoPessoa().toString() : null;
            case 1:
                return vo.getGradeCor() != null ? vo.getGradeCor().toString() : null;
            case 2:
                return vo.getQuantidade();
            case 3:
                return vo.getValorReferencia();
            default:
                return null;
        }
    }
}
