/*
 * Maps each productive cell of the price analysis onto seven columns, reading and writing the cell
 * objects held by the StandardTableModel list. A flag set from outside decides whether the four
 * middle columns can be edited. Edits go straight into the cell objects, and each one is announced
 * for its row.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelEnc;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Productive cells of the made-to-order price analysis: level, cell, description, execution hours,
 * total hours, planned value and the cell's total (cells + functions + others + materials).
 * Description, hours and planned value are editable while the table is editable (not while the
 * cells come from a production routing).
 */
public class AnalPrecoVendaPRCelTableModel extends StandardTableModel {

    /**
     * Column types by index; the order must match getValueAt, and the length must match
     * getColumnCount (7).
     */
    private final Class[] types = {Integer.class, String.class, String.class, Double.class, Double.class, Double.class, Double.class};
    /**
     * Starts true; while false, isCellEditable refuses every column.
     */
    private boolean editable = true;

    public AnalPrecoVendaPRCelTableModel(List objects) {
        super(objects);
    }

    /**
     * No event is fired; the new value only counts the next time the table asks isCellEditable.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getColumnCount() {
        return 7;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only columns 2 to 5 (description, execution hours, total hours, planned value) can be
        // edited; level, cell and total (0, 1, 6) never can.
        return editable && columnIndex >= 2 && columnIndex <= 5;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelEnc c = (AnalisePrVendaProdCelEnc) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return c.getIndice();
            case 1:
                // The cell is shown through its String.valueOf, or as empty text when the row has
                // none.
                return c.getCelulaProdutiva() != null ? String.valueOf(c.getCelulaProdutiva()) : "";
            case 2:
                return c.getDescricao();
            case 3:
                return c.getHorasExecucao();
            case 4:
                return c.getHorasTotais();
            case 5:
                return c.getValorPrevisto();
            default:
                // Column 6 and any index past it fall here and show the cell's total.
                return c.getValorTotal();
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelEnc c = (AnalisePrVendaProdCelEnc) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                c.setDescricao((String) value);
                break;
            case 3:
                c.setHorasExecucao((Double) value);
                break;
            case 4:
                c.setHorasTotais((Double) value);
                break;
            case 5:
                // A cleared planned value is stored as 0.0, whereas cleared hours or description
                // stay null.
                c.setValorPrevisto(value != null ? (Double) value : 0.0);
                break;
            // Writes to read-only columns change nothing, but the row is still announced below.
            default:
                break;
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
