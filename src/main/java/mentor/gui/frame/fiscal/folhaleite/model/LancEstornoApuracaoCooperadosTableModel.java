/*
 * Read-only table model with one accounting entry (Lancamento) per row. It shows the entry id, the
 * codes of the debit and credit accounts, and the value; its indices match
 * LancEstornoComissaoApuracacaoCooperadosColumnModel.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import com.touchcomp.basementor.model.vo.Lancamento;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is an accounting entry that reverses a commission of the member item.
 */
public class LancEstornoApuracaoCooperadosTableModel extends StandardTableModel {

    public LancEstornoApuracaoCooperadosTableModel(List objects) {
        super(objects);
    }

    /**
     * Account columns are typed String because the account codes are displayed as text.
     */
    private final Class[] types = new Class[]{Long.class, String.class, String.class, Double.class};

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
        Lancamento vo = (Lancamento) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                // An entry with no debit or credit account shows an empty cell instead of failing.
                return vo.getPlanoContaDeb() != null ? vo.getPlanoContaDeb().getCodigo() : null;
            case 2:
                return vo.getPlanoContaCred() != null ? vo.getPlanoContaCred().getCodigo() : null;
            case 3:
                return vo.getValor();
            default:
                return null;
        }
    }
}
