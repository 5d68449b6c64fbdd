/*
 * Shows each row through its SetorUsuario. Column 0 is the sector id and column 1 its description,
 * typed by the types array. The table is read only.
 */
package mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model;

import com.touchcomp.basementor.model.vo.ProcedenciaSolContSetor;
import com.touchcomp.basementor.model.vo.SetorUsuario;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * User sectors that follow the progress of requests of this origin: id and description (read only).
 */
public class ProcedenciaSolContSetorUsuTableModel extends StandardTableModel {

    /**
     * Indexed by column, so it must match getColumnCount and the column model.
     */
    private final Class[] types = {Long.class, String.class};

    public ProcedenciaSolContSetorUsuTableModel(List objects) {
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
        SetorUsuario o = ((ProcedenciaSolContSetor) getObject(rowIndex)).getSetorUsuario();
        // A row without a sector shows null in both cells.
        if (o == null) {
            return null;
        }
        // Any column other than 0 returns the description.
        return columnIndex == 0 ? o.getIdentificador() : o.getDescricao();
    }
}
