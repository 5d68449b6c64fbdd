/*
 * Read-only table model that lists Expedicao rows, reading each column straight from the shipment.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import com.touchcomp.basementor.model.vo.Expedicao;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Shipments made from the order.
 */
public class ExpedicaoPedidoTableModel extends StandardTableModel {

    /**
     * Both arrays are indexed by model column and must keep as many entries as getColumnCount, or
     * the lookups throw.
     */
    private final boolean[] canEdit = {false, false, false, false};
    private final Class[] types = {Long.class, java.util.Date.class, Boolean.class, Long.class};

    public ExpedicaoPedidoTableModel(List objects) {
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
        Expedicao o = (Expedicao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getIdentificador();
            case 1:
                return o.getDataExpedicao();
            case 2:
                // The box is checked only when the flag equals 1. Null or any other number shows
                // an unchecked box.
                return o.getConferida() != null && o.getConferida() == 1;
            case 3:
                // Shows the id of the shipment's invoice, or an empty cell while none is linked.
                return o.getNotaFiscalPropria() != null ? o.getNotaFiscalPropria().getIdentificador() : null;
            default:
                return null;
        }
    }
}
