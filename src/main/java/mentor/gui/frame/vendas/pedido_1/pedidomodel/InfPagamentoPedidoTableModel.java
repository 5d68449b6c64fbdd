/*
 * Feeds the payment grid from InfPagamentoPedido rows. Columns 5 to 9 are derived on every read
 * from the row's titles list, so they follow changes to the titles without extra state. Only
 * instalments and value are written back. The finder button sets the means and the NF-e type
 * together, and every write repaints its row so the derived cells refresh.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.Titulo;

import contato.swing.table.column.ContatoButtonColumnListener;

import java.util.Date;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;

/**
 * Payment lines of the order: condition, means, instalments (editable), NF-e payment type, value
 * (editable), the number and sum of the row's titles, their first and last due dates and the
 * difference between the row's value and its titles; the button of column 10 picks the means of
 * payment in the finder (the NF-e payment type follows it).
 */
public class InfPagamentoPedidoTableModel extends StandardTableModel implements ContatoButtonColumnListener {

    /**
     * Indexed by model column, with one entry per column of getColumnCount. The last entry is the
     * button column.
     */
    private final Class[] types = {String.class, String.class, String.class, String.class, Double.class, Integer.class, Double.class,
        Date.class, Date.class, Double.class, Object.class};

    public InfPagamentoPedidoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 11;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only instalments, value and the button column accept edits. The other cells are computed
        // or set through the finder.
        return columnIndex == 2 || columnIndex == 4 || columnIndex == 10;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        InfPagamentoPedido o = (InfPagamentoPedido) getObject(rowIndex);
        // Columns 5 to 9 dereference this list, so for them it must not be null.
        List<Titulo> titulos = o.getTitulos();
        switch (columnIndex) {
            case 0:
                return o.getCondicoesPagamento() != null ? o.getCondicoesPagamento().toString() : "";
            case 1:
                return o.getMeioPagamento() != null ? o.getMeioPagamento().toString() : "";
            case 2:
                return o.getParcelas();
            case 3:
                return o.getTipoPagamentoNFe() != null ? o.getTipoPagamentoNFe().getCodigo() : "";
            case 4:
                return o.getValor();
            case 5:
                return titulos.size();
            case 6:
                return totalTitulos(titulos);
            case 7:
                // The first and last due dates come from list positions, not from comparing dates.
                // They are right only while the titles are kept in due-date order.
                return titulos.isEmpty() ? null : titulos.get(0).getDataVencimento();
            case 8:
                return titulos.isEmpty() ? null : titulos.get(titulos.size() - 1).getDataVencimento();
            case 9:
                // Value minus titles total, rounded to cents. For example, value 1000.00 with
                // three titles of 333.33 gives 1000.00 - 999.99 = 0.01. A null value counts as 0,
                // which gives the negated titles total.
                return Math.round(((o.getValor() != null ? o.getValor() : 0.0) - totalTitulos(titulos)) * 100.0) / 100.0;
            default:
                return "Pesquisar";
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        InfPagamentoPedido o = (InfPagamentoPedido) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                o.setParcelas(value != null ? value.toString() : null);
                break;
            case 4:
                // Anything that is not a Number, including null, clears the value.
                o.setValor(value instanceof Number ? ((Number) value).doubleValue() : null);
                break;
            default:
                break;
        }
        // Fired for every column so that the difference in column 9 picks up a new value.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    @Override
    public void buttonClick(int row, int column) {
        MeioPagamento m = FinderFrame.findOne(DAOFactory.getInstance().getDAOMeioPagamento());
        if (m != null) {
            InfPagamentoPedido o = (InfPagamentoPedido) getObject(row);
            o.setMeioPagamento(m);
            // The NF-e payment type is copied from the chosen means, replacing the previous one.
            o.setTipoPagamentoNFe(m.getTipoPagamentoNFe());
            fireTableRowsUpdated(row, row);
        }
    }

    /**
     * Adds the titles' values, counting a null value as 0, and rounds the sum to cents. An empty
     * list gives 0.0.
     */
    private static double totalTitulos(List<Titulo> titulos) {
        double total = 0;
        for (Titulo t : titulos) {
            total += t.getValor() != null ? t.getValor() : 0.0;
        }
        return Math.round(total * 100.0) / 100.0;
    }
}
