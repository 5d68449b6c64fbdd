/*
 * Read-only table model over pre-RPS transport records, showing identifier, emission date and
 * freight value. Each row object is cast to PreRpsTransporte, so a list holding other types fails
 * with ClassCastException when that row is drawn.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import com.touchcomp.basementor.model.vo.PreRpsTransporte;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a PreRpsTransporte joined to the RPS; the screen sums the freight column.
 */
public class PreRpsTableModel extends StandardTableModel {

    public PreRpsTableModel(List objects) {
        super(objects);
    }

    /**
     * Types in column order. They must match the three cases of getValueAt and the count returned
     * by getColumnCount.
     */
    private final Class[] types = new Class[]{Long.class, java.util.Date.class, Double.class};

    @Override
    public int getColumnCount() {
        return 3;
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
        PreRpsTransporte vo = (PreRpsTransporte) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getDataEmissao();
            case 2:
                return vo.getValorFrete();
            default:
                return null;
        }
    }
}
