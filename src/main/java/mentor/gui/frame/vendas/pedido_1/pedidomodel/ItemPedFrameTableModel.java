/*
 * Maps each ItemPedido to the ten read-only columns of the order screen's item grid. Product
 * fields stay blank while the item has no product.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import com.touchcomp.basementor.model.vo.ItemPedido;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items of the order as the item grid of the order screen shows them (read only).
 */
public class ItemPedFrameTableModel extends StandardTableModel {

    /**
     * Indexed by model column and sized to getColumnCount. ItemPedFrameColumnModel refers to the
     * same indices.
     */
    private final boolean[] canEdit = {false, false, false, false, false, false, false, false, false, false};
    private final Class[] types = {Integer.class, Integer.class, Long.class, String.class, String.class, Double.class, Double.class, Double.class, Double.class, Double.class};

    public ItemPedFrameTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 10;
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
                return o.getNrSequencial();
            case 1:
                // The item number is the row position plus one, so it follows the current list
                // order, while column 0 shows the stored sequence.
                return rowIndex + 1;
            case 2:
                // An item with no product shows an empty id cell and a blank code and name.
                return o.getProduto() != null ? o.getProduto().getIdentificador() : null;
            case 3:
                return o.getProduto() != null ? o.getProduto().getCodigoAuxiliar() : "";
            case 4:
                return o.getProduto() != null ? o.getProduto().getNome() : "";
            case 5:
                return o.getPercComissao();
            case 6:
                return o.getQuantidadeTotal();
            case 7:
                return o.getValorUnitario();
            case 8:
                return o.getValorTotal();
            case 9:
                // Volume is the product's unit volume times the item quantity, for example 0.5 x 4
                // = 2.0. It is 0.0 when the product, its volume or the quantity is missing.
                return o.getProduto() != null && o.getProduto().getVolume() != null && o.getQuantidadeTotal() != null ? o.getProduto().getVolume() * o.getQuantidadeTotal() : 0.0;
            default:
                return null;
        }
    }
}
