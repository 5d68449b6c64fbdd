/*
 * Builds TableColumn objects for the standard tables and picks each one's editor and renderer from
 * the type of Swing component supplied. Contato number and date fields get a NumberCellEditor,
 * which converts between the cell value and the field's typed value, and decimal fields also get
 * DoubleCellRenderer. Other text fields, combo boxes and check boxes get a plain
 * DefaultCellEditor. The caller still has to add the returned column to the model.
 */
package mentor.gui.components.table;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoShortTextField;
import contatocore.util.ContatoFormatUtil;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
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
        // Width is in characters: 10 gives a preferred width of 80 pixels.
        column.setPreferredWidth(width * CHAR_WIDTH);
        column.setResizable(resizable);
        return column;
    }

    public TableColumn criaColuna(int modelIndex, int width, boolean resizable, String title, Component editor) {
        TableColumn column = criaColuna(modelIndex, width, resizable, title);
        // Checked before the plain JTextField branch because these fields are text fields too;
        // swapping the order would give them a DefaultCellEditor that returns text.
        if (editor instanceof ContatoDoubleTextField || editor instanceof ContatoLongTextField
                || editor instanceof ContatoIntegerTextField || editor instanceof ContatoShortTextField
                || editor instanceof ContatoDateTextField) {
            column.setCellEditor(new NumberCellEditor((JTextField) editor));
            if (editor instanceof ContatoDoubleTextField) {
                // The renderer reads the field's decimal count once, when the column is built.
                column.setCellRenderer(new DoubleCellRenderer(((ContatoDoubleTextField) editor).getDecimals()));
            }
        } else if (editor instanceof JTextField) {
            column.setCellEditor(new DefaultCellEditor((JTextField) editor));
        } else if (editor instanceof JComboBox) {
            column.setCellEditor(new DefaultCellEditor((JComboBox) editor));
        } else if (editor instanceof JCheckBox) {
            column.setCellEditor(new DefaultCellEditor((JCheckBox) editor));
        }
        return column;
    }

    /** Shows a number cell with the decimals of the field that edits it ("160,00"), to the right. */
    private static class DoubleCellRenderer extends DefaultTableCellRenderer {

        private final int decimals;

        DoubleCellRenderer(int decimals) {
            this.decimals = decimals;
            setHorizontalAlignment(RIGHT);
        }

        @Override
        protected void setValue(Object value) {
            // Values that are not numbers, null included, are rendered as the default renderer
            // would show them.
            super.setValue(value instanceof Number ? ContatoFormatUtil.formataNumero(((Number) value).doubleValue(), decimals) : value);
        }
    }

    /**
     * Edits a cell with a number or date field: shows the cell's number or date in the field's
     * format, all selected so that a key that starts the edit replaces it, and hands the table
     * model the field's value (Double, Long, Integer, Short or Date), not its text.
     */
    private static class NumberCellEditor extends DefaultCellEditor {

        private final JTextField field;

        NumberCellEditor(JTextField field) {
            super(field);
            this.field = field;
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            // The superclass first sets the field's text from the value; the typed setters below
            // then replace it with the field's own format.
            Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
            // Long, Integer and Short fields, and a value that is not a number in a decimal
            // column, keep the superclass's text; date fields take the raw value whatever its
            // type.
            if (field instanceof ContatoDoubleTextField && value instanceof Number) {
                ((ContatoDoubleTextField) field).setDouble(((Number) value).doubleValue());
            } else if (field instanceof ContatoDateTextField) {
                ((ContatoDateTextField) field).setCurrentDate(value);
            }
            field.selectAll();
            return c;
        }

        @Override
        public Object getCellEditorValue() {
            // The branch order decides the type returned; a field that matches none is taken as a
            // Short field, the only other type criaColuna builds this editor with.
            if (field instanceof ContatoDoubleTextField) {
                return ((ContatoDoubleTextField) field).getDouble();
            } else if (field instanceof ContatoLongTextField) {
                return ((ContatoLongTextField) field).getLong();
            } else if (field instanceof ContatoIntegerTextField) {
                return ((ContatoIntegerTextField) field).getInteger();
            } else if (field instanceof ContatoDateTextField) {
                return ((ContatoDateTextField) field).getCurrentDate();
            }
            return ((ContatoShortTextField) field).getShort();
        }
    }
}
