/*
 * Shows and edits a list of TelefonePessoa rows, both columns as text, trimming what the user
 * types and repainting the row after each edit.
 */
package mentor.gui.frame.pessoas.pessoa.model;

import com.touchcomp.basementor.model.vo.TelefonePessoa;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Other phones of a person: number and note, both editable.
 */
public class TelefonePessoaTableModel extends StandardTableModel {

    public TelefonePessoaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        TelefonePessoa o = (TelefonePessoa) getObject(rowIndex);
        // Any index but 0 reads the note, so only indexes 0 and 1 are expected.
        return columnIndex == 0 ? o.getTelefone() : o.getObservacao();
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        TelefonePessoa o = (TelefonePessoa) getObject(rowIndex);
        // Both columns are trimmed the same way; null stays null.
        String text = value != null ? value.toString().trim() : null;
        if (columnIndex == 0) {
            o.setTelefone(text);
        } else {
            o.setObservacao(text);
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
