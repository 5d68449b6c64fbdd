/*
 * Acts as both renderer and editor of one column. One button paints every cell, and a second
 * button is the editor the table activates on a click. The click stops editing and then reports
 * the model row and column to the listener.
 */
package contato.swing.table.column;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Shows a button in every cell of a table column; pressing it tells the ContatoButtonColumnListener
 * which row it was. The column's cells must be editable in the table model for the button to be
 * pressed.
 */
public class ContatoButtonColumn extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {

    private final JTable table;
    private final int column;
    private final JButton renderButton = new JButton();
    private final JButton editButton = new JButton();
    private ContatoButtonColumnListener listener;
    private int editingRow = -1;

    /**
     * @param table the table
     * @param column the view index of the column that gets the button
     * @param text the button's text
     */
    public ContatoButtonColumn(JTable table, int column, String text) {
        this.table = table;
        this.column = column;
        renderButton.setText(text);
        editButton.setText(text);
        editButton.setFocusable(false);
        // The row is read before fireEditingStopped ends the edit, and the listener runs only
        // after that, so it may change the model freely.
        editButton.addActionListener(e -> {
            int row = editingRow;
            fireEditingStopped();
            if (listener != null && row >= 0) {
                // View indices are converted, so sorted rows or moved columns still report the
                // model position.
                listener.buttonClick(table.convertRowIndexToModel(row), table.convertColumnIndexToModel(this.column));
            }
        });
        TableColumn tc = table.getColumnModel().getColumn(column);
        tc.setCellRenderer(this);
        tc.setCellEditor(this);
    }

    public void setButtonColumnListener(ContatoButtonColumnListener listener) {
        this.listener = listener;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        renderButton.setEnabled(table.isEnabled());
        return renderButton;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        editingRow = row;
        return editButton;
    }

    @Override
    public Object getCellEditorValue() {
        // Returns the cell's current value, so stopping the edit writes back what was already
        // there. View indices are used here, as table.getValueAt expects.
        return editingRow >= 0 && editingRow < table.getRowCount() ? table.getValueAt(editingRow, column) : null;
    }
}
