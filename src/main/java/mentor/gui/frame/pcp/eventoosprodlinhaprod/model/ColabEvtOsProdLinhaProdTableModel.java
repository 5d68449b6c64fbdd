/*
 * Read-only table model over ColabEvtOsProdLinhaProd rows that shows each collaborator's
 * identifier and text form. Its column indexes must stay aligned with
 * ColabEvtOSProdLinhaProdColumnModel.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.model;

import com.touchcomp.basementor.model.vo.ColabEvtOsProdLinhaProd;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ColabEvtOsProdLinhaProdTableModel extends StandardTableModel {

    public ColabEvtOsProdLinhaProdTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // No cell is editable; the rows change only when the list of objects is replaced.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ColabEvtOsProdLinhaProd vo = (ColabEvtOsProdLinhaProd) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a collaborator shows empty cells instead of failing.
                return vo.getColaborador() != null ? vo.getColaborador().getIdentificador() : null;
            case 1:
                return vo.getColaborador() != null ? vo.getColaborador().toString() : null;
            default:
                return null;
        }
    }
}
