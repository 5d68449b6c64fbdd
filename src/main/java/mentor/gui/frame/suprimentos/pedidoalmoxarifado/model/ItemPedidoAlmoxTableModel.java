/*
 * Table model over ItemPedidoAlmoxarifado rows. Edits to quantity and note are written straight
 * into the item objects, so callers reading the list see the changes without a separate save step.
 */
package mentor.gui.frame.suprimentos.pedidoalmoxarifado.model;

import com.touchcomp.basementor.model.vo.ItemPedidoAlmoxarifado;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items of a warehouse request: product, quantity (editable), cost center and note (editable).
 */
public class ItemPedidoAlmoxTableModel extends StandardTableModel {

    public ItemPedidoAlmoxTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 2:
                return Double.class;
            default:
                return String.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only quantity and note can be edited; product and cost center stay as they were when the
        // item was made.
        return columnIndex == 2 || columnIndex == 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemPedidoAlmoxarifado vo = (ItemPedidoAlmoxarifado) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Returns a null identifier when the item has no product, matching the Long column
                // type.
                return vo.getProduto() != null ? vo.getProduto().getIdentificador() : null;
            case 1:
                return vo.getProduto() != null ? vo.getProduto().getNome() : "";
            case 2:
                return vo.getQuantidadeTotal();
            case 3:
                return vo.getCentroCusto() != null ? vo.getCentroCusto().getNome() : "";
            case 4:
                return vo.getObservacao();
            default:
                return null;
        }
    }

    /** A new quantity goes to the item and, when it has one grade, to that grade too. */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ItemPedidoAlmoxarifado vo = (ItemPedidoAlmoxarifado) getObject(rowIndex);
        if (columnIndex == 2) {
            // The editor hands over a Double for this column, matching getColumnClass.
            vo.setQuantidadeTotal((Double) value);
            // With zero or several grades, only the item total changes. Example: an item of 5.0
            // with a single grade of 5.0, edited to 8, ends with both at 8.0.
            if (vo.getGradesItensAlmoxarifado().size() == 1) {
                vo.getGradesItensAlmoxarifado().get(0).setQuantidade((Double) value);
            }
        } else if (columnIndex == 4) {
            vo.setObservacao((String) value);
        }
        // Tells the table to repaint the edited row.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
