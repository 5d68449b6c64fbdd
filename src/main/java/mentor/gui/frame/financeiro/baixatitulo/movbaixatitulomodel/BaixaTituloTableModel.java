/*
 * Backs the settlement grid, reading each column from the BaixaTitulo in the row or from its
 * Titulo. Edits to the flag or to the amount columns are written back into the BaixaTitulo. Each
 * amount edit stores a freshly rounded total and fires a row update, so the Total Operação column
 * repaints with it. BaixaTituloPopup writes through setValueAt as well, so its bulk actions get
 * the same recomputation.
 */
package mentor.gui.frame.financeiro.baixatitulo.movbaixatitulomodel;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.BaixaTitulo;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Rows are Object[] {BaixaTitulo, Boolean "settle this line"}. The flag, the settled value,
 * interest, fine, discount, rebate and monetary adjustment are edited in place; every edit
 * recomputes the line's total: value + interest + fine + adjustment - discount - rebate.
 */
public class BaixaTituloTableModel extends StandardTableModel {

    /**
     * The column index of the settle flag. It is also used by isCellEditable and setValueAt.
     */
    public static final int COL_BAIXAR = 0;
    /**
     * The first editable amount column. Columns 7 to 12 form the editable range.
     */
    public static final int COL_VALOR = 7;

    /**
     * Indexed by model column, so it must stay the same length as getColumnCount.
     */
    private final Class[] types = new Class[]{
        Boolean.class, Long.class, String.class, Short.class, Date.class, Double.class, Double.class,
        Double.class, Double.class, Double.class, Double.class, Double.class, Double.class, Double.class};

    public BaixaTituloTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 14;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Editable columns are 0 and 7 through 12. Columns 1 to 6 come from the title, and column
        // 13 is derived, so they stay read-only.
        return columnIndex == COL_BAIXAR || (columnIndex >= COL_VALOR && columnIndex <= 12);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object[] row = (Object[]) getObjects().get(rowIndex);
        BaixaTitulo b = (BaixaTitulo) row[0];
        switch (columnIndex) {
            case 0:
                // The flag is kept in row[1] for display. setValueAt mirrors it into the
                // BaixaTitulo's transient field.
                return row[1];
            case 1:
                return b.getTitulo().getIdentificador();
            case 2:
                // A title without a person shows an empty name instead of failing.
                return b.getTitulo().getPessoa() != null ? b.getTitulo().getPessoa().getNome() : "";
            case 3:
                return b.getTitulo().getNumParcTituloEstnota();
            case 4:
                return b.getTitulo().getDataVencimento();
            case 5:
                return b.getTitulo().getValor();
            case 6:
                return b.getTitulo().getValorSaldo();
            case 7:
                return b.getValor();
            case 8:
                return b.getVrJuros();
            case 9:
                return b.getVrMulta();
            case 10:
                return b.getVrDesconto();
            case 11:
                return b.getVrAbatimento();
            case 12:
                return b.getVrAtualizacaoMonetariaRecebida();
            case 13:
                return b.getTotalOperacao();
        }
        // Any index outside 0 to 13 gives an empty cell.
        return null;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        Object[] row = (Object[]) getObjects().get(rowIndex);
        BaixaTitulo b = (BaixaTitulo) row[0];
        if (columnIndex == COL_BAIXAR) {
            // Only Boolean.TRUE counts as checked. A null or non-Boolean value unchecks the line.
            boolean baixar = Boolean.TRUE.equals(aValue);
            row[1] = baixar;
            b.setBaixarTituloTransiente(baixar ? EnumConstantsMentorSimNao.SIM.getValue() : EnumConstantsMentorSimNao.NAO.getValue());
        } else {
            // Any Number is accepted, and a null becomes 0.0. Clearing an amount cell therefore
            // stores zero, not null. A non-Number value throws ClassCastException.
            Double v = aValue != null ? ((Number) aValue).doubleValue() : 0.0;
            switch (columnIndex) {
                case 7:
                    b.setValor(v);
                    break;
                case 8:
                    b.setVrJuros(v);
                    break;
                case 9:
                    b.setVrMulta(v);
                    break;
                case 10:
                    b.setVrDesconto(v);
                    break;
                case 11:
                    b.setVrAbatimento(v);
                    break;
                case 12:
                    b.setVrAtualizacaoMonetariaRecebida(v);
                    break;
                default:
                    // An index outside 7 to 12 changes nothing, and it skips both the total and
                    // the update event.
                    return;
            }
            // The total is recomputed after every amount edit, whichever column changed.
            b.setTotalOperacao(totalOperacao(b));
        }
        // A whole-row update is fired because an amount edit also changes column 13.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    private static double totalOperacao(BaixaTitulo b) {
        double total = n(b.getValor()) + n(b.getVrJuros()) + n(b.getVrMulta()) + n(b.getVrAtualizacaoMonetariaRecebida())
                - n(b.getVrDesconto()) - n(b.getVrAbatimento());
        // Rounds to cents. For example, value 0.1 plus interest 0.2 sums to 0.30000000000000004 in
        // double; times 100 and rounded gives 30, which becomes 0.3.
        return Math.round(total * 100.0) / 100.0;
    }

    private static double n(Double d) {
        // A null amount counts as zero, so a line with only a value set still gets a total.
        return d != null ? d : 0.0;
    }
}
