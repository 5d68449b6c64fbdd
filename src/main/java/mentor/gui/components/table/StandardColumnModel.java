package mentor.gui.components.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Column model of the standard tables: each column is made by criaColuna with its model index,
 * width (in characters), whether it can be resized and its title, and optionally the component
 * that edits its cells.
 */
public class StandardColumnModel extends DefaultTableColumnModel {

    /** Pixels per character of the width given to criaColuna. */
    private static final int CHAR_WIDTH = 8;

    public TableColumn criaColuna(int modelIndex, int width, boolean resizable, String title) {
        TableColumn column = new TableColumn(modelIndex);
        column.setHeaderValue(title);
        column.setPreferredWidth(width * CHAR_WIDTH);
        column.setResizable(resizable);
        return column;
    }

    public TableColumn criaColuna(int modelIndex, int width, boolean resizable, String title, Component editor) {
        TableColumn column = criaColuna(modelIndex, width, resizable, title);
        if (editor instanceof JTextField) {
            column.setCellEditor(new DefaultCellEditor((JTextField) editor));
        } else if (editor instanceof JComboBox) {
            column.setCellEditor(new DefaultCellEditor((JComboBox) editor));
        } else if (editor instanceof JCheckBox) {
            column.setCellEditor(new DefaultCellEditor((JCheckBox) editor));
        }
        return column;
    }
}
