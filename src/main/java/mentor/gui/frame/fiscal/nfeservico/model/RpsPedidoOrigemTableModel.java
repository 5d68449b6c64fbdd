/*
 * Read-only table model over order items, showing the order id, product name, total quantity, unit
 * value and total value. Each row is cast to ItemPedido.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import com.touchcomp.basementor.model.vo.ItemPedido;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is an order item (ItemPedido) that originated the RPS.
 */
public class RpsPedidoOrigemTableModel extends StandardTableModel {

    public RpsPedidoOrigemTableModel(List objects) {
        super(objects);
    }

    /**
     * One class per column, indexes 0 to 4. The last three are Double, so the table renders them
     * as numbers.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Double.class, Double.class, Double.class};

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemPedido vo = (ItemPedido) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // An item with no order shows an empty cell instead of throwing
                // NullPointerException. The same guard applies to a missing product below.
                return vo.getPedido() != null ? vo.getPedido().getIdentificador() : null;
            case 1:
                return vo.getProduto() != null ? vo.getProduto().getNome() : null;
            case 2:
                return vo.getQuantidadeTotal();
            case 3:
                return vo.getValorUnitario();
            case 4:
                return vo.getValorTotal();
            default:
                return null;
        }
    }
}
