/*
 * Reads every cell live from the ItemOrdemCompra in its row, so after an apportionment or tax
 * recalculation the table shows the new values once it repaints, without any copying.
 * getColumnClass must agree with the type that getValueAt returns for the same index.
 */
package mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel;

import com.touchcomp.basementor.model.vo.ItemOrdemCompra;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items of a purchase order, one ItemOrdemCompra per row (read-only: items are edited in the item
 * form): sequence, product, quantity, unit price, product value, discount and total.
 */
public class ItemOrdemCompraTableModel extends StandardTableModel {

    public ItemOrdemCompraTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 8;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Integer.class;
            case 1:
                return Long.class;
            case 2:
                return String.class;
            default:
                return Double.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemOrdemCompra vo = (ItemOrdemCompra) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNrSequencial();
            case 1:
                // With no product, the id cell is null and the name cell is an empty string.
                return vo.getProduto() != null ? vo.getProduto().getIdentificador() : null;
            case 2:
                return vo.getProduto() != null ? vo.getProduto().getNome() : "";
            case 3:
                // This is the same total quantity that OrdemCompraFrame multiplies by the unit
                // price to rebuild the product value.
                return vo.getQuantidadeTotal();
            case 4:
                return vo.getValorUnitario();
            case 5:
                return vo.getVrProduto();
            case 6:
                return vo.getValorDesconto();
            case 7:
                // The total comes from the item's fiscal record and is null without one, matching
                // the order totals, which also skip such items.
                return vo.getItemOrdemCompraLF() != null ? vo.getItemOrdemCompraLF().getValorTotal() : null;
            default:
                return null;
        }
    }
}
