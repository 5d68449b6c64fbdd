/*
 * Table model over RelacionamentoPessoaRps rows with two columns: a read-only identifier and an
 * editable NFS-e key. Edits go straight into the row object.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import com.touchcomp.basementor.model.vo.RelacionamentoPessoaRps;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a key of an NFS-e referenced by the RPS.
 */
public class ChavesNFSeRefTableModel extends StandardTableModel {

    public ChavesNFSeRefTableModel(List objects) {
        super(objects);
    }

    /**
     * Column types by index; an index above 1 throws ArrayIndexOutOfBoundsException.
     */
    private final Class[] types = new Class[]{Long.class, String.class};

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the key column accepts edits.
        return columnIndex == 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        RelacionamentoPessoaRps vo = (RelacionamentoPessoaRps) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getChaveNFSe();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        RelacionamentoPessoaRps vo = (RelacionamentoPessoaRps) getObject(rowIndex);
        switch (columnIndex) {
            case 1:
                // The text is trimmed, so " 123 " is stored as "123"; null stays null and a blank
                // entry becomes an empty string.
                vo.setChaveNFSe(aValue != null ? aValue.toString().trim() : null);
                break;
            default:
                break;
        }
        // The row update is fired even when the column was ignored.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
