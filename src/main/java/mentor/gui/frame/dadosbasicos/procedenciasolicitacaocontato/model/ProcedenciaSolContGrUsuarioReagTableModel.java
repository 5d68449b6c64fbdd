/*
 * Shows each row through the group returned by getGrupoUsuarios. Column 0 is the group id and
 * column 1 its description, with cell types taken from the types array. The table is read only.
 */
package mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model;

import com.touchcomp.basementor.model.vo.ProcedenciaSolContGrUsuarioReag;
import com.touchcomp.basementor.model.vo.Grupo;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * User groups allowed the advanced operations (rescheduling) on requests of this origin: id and description (read only).
 */
public class ProcedenciaSolContGrUsuarioReagTableModel extends StandardTableModel {

    /**
     * Indexed by column number, so it must stay the same length as getColumnCount and the column
     * model.
     */
    private final Class[] types = {Long.class, String.class};

    public ProcedenciaSolContGrUsuarioReagTableModel(List objects) {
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
        Grupo o = ((ProcedenciaSolContGrUsuarioReag) getObject(rowIndex)).getGrupoUsuarios();
        // A row with no group shows null in both cells.
        if (o == null) {
            return null;
        }
        // Any column but 0 gives the description.
        return columnIndex == 0 ? o.getIdentificador() : o.getDescricao();
    }
}
