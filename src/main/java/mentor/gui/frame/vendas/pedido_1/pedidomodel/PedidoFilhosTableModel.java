/*
 * Read-only table model that lists Pedido rows by id, sequence, issue date, situation and total
 * value.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import com.touchcomp.basementor.model.vo.Pedido;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Orders split from this one (children).
 */
public class PedidoFilhosTableModel extends StandardTableModel {

    /**
     * Indexed by model column. Each array needs as many entries as getColumnCount.
     */
    private final boolean[] canEdit = {false, false, false, false, false};
    private final Class[] types = {Long.class, Integer.class, java.util.Date.class, String.class, Double.class};

    public PedidoFilhosTableModel(List objects) {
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
        Pedido o = (Pedido) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getIdentificador();
            case 1:
                return o.getNrSequencialPedido();
            case 2:
                return o.getDataEmissao();
            case 3:
                // The situation is shown through its toString and is blank while unset, so the
                // String column never receives null.
                return o.getSituacaoPedido() != null ? o.getSituacaoPedido().toString() : "";
            case 4:
                return o.getValorTotal();
            default:
                return null;
        }
    }
}
