/*
 * Table model in which each row is an AlocadorTomadorServico. It shows the taker's id and name and
 * the period opening, and it writes edits of the INSS withholding and family allowance straight
 * back into the row object.
 */
package mentor.gui.frame.rh.movimentofolha.model;

import com.touchcomp.basementor.model.vo.AlocadorTomadorServico;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Service takers (tomadores) of the INSS calculation: taker, period opening, and the INSS
 * withheld and family allowance, which the user may correct.
 */
public class PrestadorServicoTableModel extends StandardTableModel {

    /**
     * The column classes are in the same order as the column model. Double in the last two columns
     * lets the double editors apply.
     */
    private final Class[] types = {Long.class, String.class, Long.class, Double.class, Double.class};

    public PrestadorServicoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return types.length;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only columns 3 and 4, the withholding and the family allowance, can be edited.
        return columnIndex >= 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        AlocadorTomadorServico a = (AlocadorTomadorServico) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a taker shows a null id and an empty name. A taker without a
                // person also shows an empty name.
                return a.getTomador() != null ? a.getTomador().getIdentificador() : null;
            case 1:
                return a.getTomador() != null && a.getTomador().getPessoa() != null ? a.getTomador().getPessoa().getNome() : "";
            case 2:
                return a.getAberturaPeriodo() != null ? a.getAberturaPeriodo().getIdentificador() : null;
            case 3:
                return a.getValorRetencao();
            case 4:
                return a.getValorSalarioFamilia();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        AlocadorTomadorServico a = (AlocadorTomadorServico) getObject(rowIndex);
        // Anything that is not a Number, null included, is stored as 0.0. For example, clearing
        // the cell sets the value to 0.0.
        Double v = value instanceof Number ? ((Number) value).doubleValue() : 0.0;
        // Only columns 3 and 4 are written. Any other column leaves the object unchanged, though
        // the update event is still fired.
        if (columnIndex == 3) {
            a.setValorRetencao(v);
        } else if (columnIndex == 4) {
            a.setValorSalarioFamilia(v);
        }
        // Notifies listeners so the edited cell is redrawn with the stored value.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
