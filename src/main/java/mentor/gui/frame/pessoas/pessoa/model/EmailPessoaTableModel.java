/*
 * Shows and edits a list of EmailPessoa rows, turning the 0/1 short flags into Boolean check box
 * values for the table and turning the table's values back into shorts and trimmed text when a
 * cell is edited; each edit repaints only its own row.
 */
package mentor.gui.frame.pessoas.pessoa.model;

import com.touchcomp.basementor.model.vo.EmailPessoa;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * E-mails of a person: address, active, send invoice data (NF-e) and send relationship data; the
 * three flags are 0/1 shorts shown as check boxes. All columns are editable.
 */
public class EmailPessoaTableModel extends StandardTableModel {

    /**
     * Column classes by index, so Swing draws columns 1 to 3 as check boxes.
     */
    private final Class[] types = {String.class, Boolean.class, Boolean.class, Boolean.class};

    public EmailPessoaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        EmailPessoa o = (EmailPessoa) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getEmail();
            case 1:
                // Only the value 1 shows as checked; 0 and any other value show unchecked.
                return o.getAtivo() == 1;
            case 2:
                return o.getEnviarDadosNfe() == 1;
            case 3:
                return o.getEnviarDadosRelacionamento() == 1;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        EmailPessoa o = (EmailPessoa) getObject(rowIndex);
        // Worked out before the switch for every column; null or anything not Boolean.TRUE gives
        // 0, so an unchecked box is stored as 0.
        short flag = Boolean.TRUE.equals(value) ? (short) 1 : (short) 0;
        switch (columnIndex) {
            case 0:
                // Leading and trailing spaces are dropped; a null value stays null.
                o.setEmail(value != null ? value.toString().trim() : null);
                break;
            case 1:
                o.setAtivo(flag);
                break;
            case 2:
                o.setEnviarDadosNfe(flag);
                break;
            case 3:
                o.setEnviarDadosRelacionamento(flag);
                break;
            default:
                break;
        }
        // Repaints the edited row after every edit, even one on a column index outside the four.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
