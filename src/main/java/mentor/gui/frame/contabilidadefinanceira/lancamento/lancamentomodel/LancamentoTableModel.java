/*
 * Adapts a list of Lancamento objects to a four-column table showing each entry's account codes,
 * value and history.
 */
package mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel;

import com.touchcomp.basementor.model.vo.Lancamento;
import com.touchcomp.basementor.model.vo.PlanoConta;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Accounting entries of a batch, one Lancamento per row, read-only.
 */
public class LancamentoTableModel extends StandardTableModel {

    public LancamentoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                // Double lets the table treat the value column as a number.
                return Double.class;
            case 3:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // No cell is editable, whatever the row or column.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Lancamento vo = (Lancamento) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Shows the account code, not its identifier; a missing account gives a null cell.
                return vo.getPlanoContaDeb() != null ? ((PlanoConta) vo.getPlanoContaDeb()).getCodigo() : null;
            case 1:
                return vo.getPlanoContaCred() != null ? ((PlanoConta) vo.getPlanoContaCred()).getCodigo() : null;
            case 2:
                return vo.getValor();
            case 3:
                return vo.getHistorico();
            default:
                // Indices outside 0 to 3 give null.
                return null;
        }
    }
}
