/*
 * Shows and edits payment lines and also acts as the button listener of column 8. Reads derive the
 * titles count, the titles total and the difference from each row's title list; edits write
 * instalments and value back into the row object. The finder button sets the means of payment
 * together with its NF-e type. Every change fires a row update so the derived columns are
 * recomputed.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.Titulo;

import contato.swing.table.column.ContatoButtonColumnListener;

import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;

/**
 * Payment lines of an own invoice, one InfPagamentoNfPropria per row: condition, means,
 * instalments (editable), NF-e payment type, value (editable), the number and sum of the row's
 * titles and the difference between the row's value and its titles; the button of column 8
 * picks the means of payment in the finder (the NF-e payment type follows it).
 */
public class InfPagamentoNfPropriaTableModel extends StandardTableModel implements ContatoButtonColumnListener {

    /**
     * One class per column index; its length must equal getColumnCount, because getColumnClass
     * indexes it directly.
     */
    private final Class[] types = {String.class, String.class, String.class, String.class, Double.class, Integer.class, Double.class,
        Double.class, Object.class};

    public InfPagamentoNfPropriaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 9;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Column 8 must be editable so the button cell can receive the click.
        return columnIndex == 2 || columnIndex == 4 || columnIndex == 8;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        InfPagamentoNfPropria vo = (InfPagamentoNfPropria) getObject(rowIndex);
        // The titles list is used without a null check, so every row must carry a list, even an
        // empty one.
        List<Titulo> titulos = vo.getTitulos();
        switch (columnIndex) {
            case 0:
                return vo.getCondicoesPagamento() != null ? vo.getCondicoesPagamento().toString() : "";
            case 1:
                return vo.getMeioPagamento() != null ? vo.getMeioPagamento().toString() : "";
            case 2:
                return vo.getParcelas();
            case 3:
                return vo.getTipoPagamentoNFe() != null ? vo.getTipoPagamentoNFe().getCodigo() : "";
            case 4:
                return vo.getValor();
            case 5:
                // Both the count and the total are recomputed from the list on every read.
                return titulos.size();
            case 6:
                return totalTitulos(titulos);
            case 7:
                // Value minus titles, rounded to cents; a null value counts as zero. For example,
                // 100.00 against titles of 33.33, 33.33 and 33.33 gives 0.01.
                return Math.round(((vo.getValor() != null ? vo.getValor() : 0.0) - totalTitulos(titulos)) * 100.0) / 100.0;
            default:
                // Every index outside 0 to 7, in practice column 8, shows the button label.
                return "Pesquisar";
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        InfPagamentoNfPropria vo = (InfPagamentoNfPropria) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // The instalments are stored as the value's text, and a cleared cell as null.
                vo.setParcelas(value != null ? value.toString() : null);
                break;
            case 4:
                // Anything that is not a Number, including null, clears the value.
                vo.setValor(value instanceof Number ? ((Number) value).doubleValue() : null);
                break;
            default:
                break;
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    @Override
    public void buttonClick(int row, int column) {
        MeioPagamento m = FinderFrame.findOne(DAOFactory.getInstance().getDAOMeioPagamento());
        if (m != null) {
            InfPagamentoNfPropria vo = (InfPagamentoNfPropria) getObject(row);
            vo.setMeioPagamento(m);
            // The NF-e payment type always follows the chosen means of payment and overwrites the
            // previous one.
            vo.setTipoPagamentoNFe(m.getTipoPagamentoNFe());
            fireTableRowsUpdated(row, row);
        }
    }

    /**
     * Null title values count as zero and an empty list gives 0; the sum is rounded to two
     * decimals so float noise does not show up in the difference column.
     */
    private static double totalTitulos(List<Titulo> titulos) {
        double total = 0;
        for (Titulo t : titulos) {
            total += t.getValor() != null ? t.getValor() : 0.0;
        }
        return Math.round(total * 100.0) / 100.0;
    }
}
