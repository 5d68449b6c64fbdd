/*
 * Shows an order's items in a modal OK/Cancel table. The first three columns are fixed, and the
 * rest come from the caller's parallel arrays of titles, getters and setters. Edits are written to
 * the items as soon as a cell is committed. For this reason the method saves every getter value
 * first and writes those values back through the setters when the user does not confirm.
 */
package mentor.gui.frame.vendas.pedido_1.util;

import com.touchcomp.basementor.model.vo.ItemPedido;

import java.awt.Dimension;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Modal table of an order's items for the order screen's bulk changes: fixed columns (sequence,
 * product, quantity) plus the value columns the caller gives, editable where a setter is given.
 * The values typed go straight into the items; OK answers true.
 */
public class DialogItensPedido {

    /**
     * Parallel arrays in which caller column k is model column k + 3, and a null setter makes that
     * column read-only. All three must have the same length.
     */
    private final String[] titulos;
    private final Function<ItemPedido, Double>[] getters;
    private final BiConsumer<ItemPedido, Double>[] setters;

    public DialogItensPedido(String[] titulos, Function<ItemPedido, Double>[] getters, BiConsumer<ItemPedido, Double>[] setters) {
        this.titulos = titulos;
        this.getters = getters;
        this.setters = setters;
    }

    /**
     * Shows the items; the typed values are kept on the items only when the user confirms (they
     * are restored on cancel).
     */
    public boolean show(String titulo, List<ItemPedido> itens) {
        // Saved before the dialog opens, one row per item and one column per getter, so a cancel
        // can undo edits that were already applied.
        Double[][] originais = new Double[itens.size()][getters.length];
        for (int r = 0; r < itens.size(); r++) {
            for (int c = 0; c < getters.length; c++) {
                originais[r][c] = getters[c].apply(itens.get(r));
            }
        }
        AbstractTableModel model = new AbstractTableModel() {
            @Override
            public int getRowCount() {
                return itens.size();
            }

            @Override
            public int getColumnCount() {
                return 3 + titulos.length;
            }

            @Override
            public String getColumnName(int c) {
                return c == 0 ? "Nr." : c == 1 ? "Produto" : c == 2 ? "Quantidade" : titulos[c - 3];
            }

            @Override
            public Class<?> getColumnClass(int c) {
                return c == 0 ? Integer.class : c == 1 ? String.class : Double.class;
            }

            @Override
            public boolean isCellEditable(int r, int c) {
                // The fixed columns 0 to 2 are never editable.
                return c >= 3 && setters[c - 3] != null;
            }

            @Override
            public Object getValueAt(int r, int c) {
                ItemPedido i = itens.get(r);
                // Caller columns read live from the item, so an edit shows as soon as it is
                // committed.
                return c == 0 ? i.getNrSequencial() : c == 1 ? String.valueOf(i.getProduto()) : c == 2 ? i.getQuantidadeTotal() : getters[c - 3].apply(i);
            }

            @Override
            public void setValueAt(Object v, int r, int c) {
                // The cast relies on getColumnClass reporting Double, which makes the table's
                // default number editor return a Double, or null for an empty cell.
                setters[c - 3].accept(itens.get(r), (Double) v);
                fireTableRowsUpdated(r, r);
            }
        };
        JTable table = new JTable(model);
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(700, 300));
        boolean ok = JOptionPane.showConfirmDialog(null, scroll, titulo, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION;
        // An edit still open when the dialog closes is committed here. On OK it reaches the item,
        // and on cancel the restore below overwrites it.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        // Only columns with a setter are restored, using the values saved before the dialog
        // opened.
        if (!ok) {
            for (int r = 0; r < itens.size(); r++) {
                for (int c = 0; c < setters.length; c++) {
                    if (setters[c] != null) {
                        setters[c].accept(itens.get(r), originais[r][c]);
                    }
                }
            }
        }
        return ok;
    }
}
