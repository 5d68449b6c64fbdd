package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import com.touchcomp.basementor.model.vo.InfPagamentoPedido;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Payment lines of the order: condition, means, instalments and value (the last two editable).
 */
public class InfPagamentoPedidoTableModel extends StandardTableModel {

    private final boolean[] canEdit = {false, false, true, true};
    private final Class[] types = {String.class, String.class, String.class, Double.class};

    public InfPagamentoPedidoTableModel(List objects) {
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
        InfPagamentoPedido o = (InfPagamentoPedido) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getCondicoesPagamento() != null ? o.getCondicoesPagamento().toString() : "";
            case 1:
                return o.getMeioPagamento() != null ? o.getMeioPagamento().toString() : "";
            case 2:
                return o.getParcelas();
            case 3:
                return o.getValor();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        InfPagamentoPedido o = (InfPagamentoPedido) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                o.setParcelas((String) value);
                break;
            case 3:
                o.setValor((Double) value);
                break;
            default:
                break;
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
