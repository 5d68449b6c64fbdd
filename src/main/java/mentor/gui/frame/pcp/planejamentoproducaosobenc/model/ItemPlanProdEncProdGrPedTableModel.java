/*
 * Table model over ItemPlanProdEncProdGrPedido rows. Each row reaches its GradeItemPedido, and
 * through the item its Pedido, to show the order number, emission date, colour and ordered
 * quantity. Only the planned quantity in column 4 is written back to the row object. Every lookup
 * tolerates a missing grade, item or order by leaving the cell empty.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc.model;

import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ItemPlanProdEncProdGrPedido;
import com.touchcomp.basementor.model.vo.Pedido;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Order lines behind a planned item: order, customer-facing quantity of the order grade and the
 * quantity taken into the plan (editable).
 */
public class ItemPlanProdEncProdGrPedTableModel extends StandardTableModel {

    public ItemPlanProdEncProdGrPedTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Columns 3 and 4 hold quantities, so they are typed Double; the rest are plain objects.
        return columnIndex >= 3 ? Double.class : Object.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 4;
    }

    /**
     * Walks from grade to item to order, giving null when the grade or its item is missing.
     */
    private static Pedido pedido(GradeItemPedido g) {
        return g != null && g.getItemPedido() != null ? g.getItemPedido().getPedido() : null;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemPlanProdEncProdGrPedido vo = (ItemPlanProdEncProdGrPedido) getObject(rowIndex);
        GradeItemPedido g = vo.getGradeItemPedido();
        Pedido p = pedido(g);
        switch (columnIndex) {
            case 0:
                return p != null ? p.getIdentificador() : null;
            case 1:
                // Turns the emission date into day/month/year text; with no order or no date the
                // cell is empty.
                return p != null && p.getDataEmissao() != null ? new java.text.SimpleDateFormat("dd/MM/yyyy").format(p.getDataEmissao()) : null;
            case 2:
                return g != null && g.getGradeCor() != null ? g.getGradeCor().getCor() : null;
            case 3:
                return g != null ? g.getQuantidade() : null;
            case 4:
                return vo.getQuantidade();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == 4) {
            ItemPlanProdEncProdGrPedido vo = (ItemPlanProdEncProdGrPedido) getObject(rowIndex);
            // Anything that isn't a Number, including a cleared cell, stores 0.0 rather than null.
            vo.setQuantidade(value instanceof Number ? ((Number) value).doubleValue() : 0.0);
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }
}
