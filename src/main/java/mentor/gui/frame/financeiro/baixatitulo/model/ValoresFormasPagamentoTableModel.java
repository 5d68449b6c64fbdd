/*
 * Serves a read-only table whose rows are maps. Each column index picks a key from KEYS, and the
 * row's map supplies the value for that key.
 */
package mentor.gui.frame.financeiro.baixatitulo.model;

import java.util.List;
import java.util.Map;

import mentor.gui.components.table.StandardTableModel;

/**
 * One row a payment form of the settlement, as the map built by the settlement screen: keys
 * "formaPagamento", "quantidadeTitulos", "valorRecebido" and "valorTotal". Read only.
 */
public class ValoresFormasPagamentoTableModel extends StandardTableModel {

    /**
     * The position in this array is the column index. It must match the order of the column model
     * and of the types array below.
     */
    private static final String[] KEYS = {"formaPagamento", "quantidadeTitulos", "valorRecebido", "valorTotal"};
    /**
     * getColumnClass reads this array by the same index, so it must stay the same length and order
     * as KEYS.
     */
    private final Class[] types = new Class[]{String.class, Integer.class, Double.class, Double.class};

    public ValoresFormasPagamentoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return KEYS.length;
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
        // Every row must be a Map, or the cast throws ClassCastException. A key that is absent
        // from the map gives a null cell.
        return ((Map) getObjects().get(rowIndex)).get(KEYS[columnIndex]);
    }
}
