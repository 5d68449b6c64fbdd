/*
 * Shows each master discount row through its user group. Column 0 gives the group id and column 1
 * its description, and the cell types come from the types array. No cell is editable.
 */
package mentor.gui.frame.dadosbasicos.opcoesfaturamento.model;

import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.OpcoesPedidoOtimizadoGrupoDescontoMaster;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * User groups that may grant any discount (master) in the optimized order screen: group id and description (read only).
 */
public class OpcoesPedidoOtimizadoGrupoDescMasterTableModel extends StandardTableModel {

    /**
     * Indexed by column number, so it must stay in step with getColumnCount and the column model.
     */
    private final Class[] types = {Long.class, String.class};

    public OpcoesPedidoOtimizadoGrupoDescMasterTableModel(List objects) {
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
        Grupo g = ((OpcoesPedidoOtimizadoGrupoDescontoMaster) getObject(rowIndex)).getGrupo();
        // A row not yet linked to a group shows null in both cells.
        if (g == null) {
            return null;
        }
        // Any column other than 0 yields the description.
        return columnIndex == 0 ? g.getIdentificador() : g.getDescricao();
    }
}
