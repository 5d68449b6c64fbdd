/*
 * Read-only table model that shows orders as rows, with one column each for identifier, order
 * code, emission date and total value. The column count, the types array and the switch in
 * getValueAt must stay in step, covering indexes 0 to 3.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import com.touchcomp.basementor.model.vo.Pedido;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a Pedido billed by the RPS.
 */
public class PedidoRpsTableModel extends StandardTableModel {

    public PedidoRpsTableModel(List objects) {
        super(objects);
    }

    /**
     * Column classes by index, so the table can pick date and number renderers. An index past 3
     * throws ArrayIndexOutOfBoundsException.
     */
    private final Class[] types = new Class[]{Long.class, String.class, java.util.Date.class, Double.class};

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
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Pedido vo = (Pedido) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getCodigoPedido();
            case 2:
                return vo.getDataEmissao();
            case 3:
                return vo.getValorTotal();
            default:
                return null;
        }
    }
}
