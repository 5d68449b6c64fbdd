/*
 * Read-only table model that shows each ItemPedido's stored sequence, product name, quantity, unit
 * value and total value.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import com.touchcomp.basementor.model.vo.ItemPedido;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items of the order in the reordering dialog; rows are moved, not edited.
 */
public class ItemPedidoTableModel extends StandardTableModel {

    /**
     * Indexed by model column. Both arrays must keep as many entries as getColumnCount.
     */
    private final boolean[] canEdit = {false, false, false, false, false};
    private final Class[] types = {Integer.class, String.class, Double.class, Double.class, Double.class};

    public ItemPedidoTableModel(List objects) {
        super(objects);
    }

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
        return canEdit[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemPedido o = (ItemPedido) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Shows the stored sequence, so after rows are moved it differs from the row
                // position until the items are renumbered, for instance by
                // UtilPedido.setarNrSequencial.
                return o.getNrSequencial();
            case 1:
                // An item without a product shows an empty name instead of throwing.
                return o.getProduto() != null ? o.getProduto().getNome() : "";
            case 2:
                return o.getQuantidadeTotal();
            case 3:
                return o.getValorUnitario();
            case 4:
                return o.getValorTotal();
            default:
                return null;
        }
    }
}
