/*
 * Read-only table model over ItemTransfCentroEstoque rows: the id, the origin and destination as
 * text, and the quantity. The types and canEdit arrays are indexed by column, so they must keep
 * four entries in the same order as getColumnCount and the getValueAt switch.
 */
package mentor.gui.frame.estoque.transferenciaestoque.model;

import com.touchcomp.basementor.model.vo.ItemTransfCentroEstoque;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items of a stock transfer: from and to which stock centre, and how much.
 */
public class ItemTransfEstTableModel extends StandardTableModel {

    /**
     * All false, so no cell can be edited; a column index above 3 throws instead of falling back
     * to a default.
     */
    private final boolean[] canEdit = {false, false, false, false};
    private final Class[] types = {Long.class, String.class, String.class, Double.class};

    public ItemTransfEstTableModel(List objects) {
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
        return canEdit[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemTransfCentroEstoque o = (ItemTransfCentroEstoque) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getIdentificador();
            case 1:
                // A missing origin or destination shows as an empty cell; otherwise its toString
                // text is shown.
                return o.getOrigem() != null ? o.getOrigem().toString() : "";
            case 2:
                return o.getDestino() != null ? o.getDestino().toString() : "";
            case 3:
                return o.getQuantidade();
            default:
                return null;
        }
    }
}
