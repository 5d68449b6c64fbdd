/*
 * Read-only two-column table whose rows are RemessaFolhaFechamentoPeriodo links, showing the
 * linked closing's id and its toString text.
 */
package mentor.gui.frame.cnab.folha.remessa.model;

import com.touchcomp.basementor.model.vo.RemessaFolhaFechamentoPeriodo;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a RemessaFolhaFechamentoPeriodo: a payroll period closing linked to the remittance.
 */
public class RemessaFolhaCnabFechamentoPeriodoTableModel extends StandardTableModel {

    /**
     * Column types by index; they must stay aligned with getValueAt and with the column count of
     * 2.
     */
    private final Class[] types = new Class[]{Long.class, String.class};

    public RemessaFolhaCnabFechamentoPeriodoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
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
        RemessaFolhaFechamentoPeriodo r = (RemessaFolhaFechamentoPeriodo) getObjects().get(rowIndex);
        // A link with no closing shows empty cells in both columns.
        if (r.getFechamentoPeriodo() == null) {
            return null;
        }
        // Any index other than 0 gets the toString text, not only index 1.
        return columnIndex == 0 ? r.getFechamentoPeriodo().getIdentificador() : r.getFechamentoPeriodo().toString();
    }
}
