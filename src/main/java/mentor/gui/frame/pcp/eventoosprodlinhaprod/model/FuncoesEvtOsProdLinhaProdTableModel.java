/*
 * Table model over FuncoesEvtOsProdLinhaProd rows. The function is fixed and only the number of
 * collaborators in column 1 can be edited; the edit is written straight into the row object.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.model;

import com.touchcomp.basementor.model.vo.FuncoesEvtOsProdLinhaProd;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class FuncoesEvtOsProdLinhaProdTableModel extends StandardTableModel {

    public FuncoesEvtOsProdLinhaProdTableModel(List objects) {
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
                return Short.class;
            case 1:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Must agree with the editor set in FuncoesEvtOsProdLinhaProdColumnModel; other columns
        // are read-only.
        return columnIndex == 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        FuncoesEvtOsProdLinhaProd vo = (FuncoesEvtOsProdLinhaProd) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getFuncao();
            case 1:
                return vo.getQuantidadeColab();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        FuncoesEvtOsProdLinhaProd vo = (FuncoesEvtOsProdLinhaProd) getObject(rowIndex);
        switch (columnIndex) {
            case 1:
                // The cast assumes the editor supplies a Double or null; any other type throws
                // ClassCastException.
                vo.setQuantidadeColab((Double) value);
                break;
            default:
                break;
        }
        // Fires for any column passed in, even when nothing was set.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
