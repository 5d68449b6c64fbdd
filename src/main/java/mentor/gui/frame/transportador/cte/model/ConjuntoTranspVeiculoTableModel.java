/*
 * Table model over ConjuntoTranspVeiculo rows showing the identifier, the vehicle plate and a
 * main-plate flag, with column types taken from a fixed array.
 */
package mentor.gui.frame.transportador.cte.model;

import com.touchcomp.basementor.model.vo.ConjuntoTranspVeiculo;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a vehicle of a carrier set; read only.
 */
public class ConjuntoTranspVeiculoTableModel extends StandardTableModel {

    public ConjuntoTranspVeiculoTableModel(List objects) {
        super(objects);
    }

    /**
     * The array is indexed by column, so its length must stay equal to getColumnCount; a column
     * past its end would throw.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Boolean.class};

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
        ConjuntoTranspVeiculo vo = (ConjuntoTranspVeiculo) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getVeiculo() != null ? vo.getVeiculo().getPlaca() : null;
            case 2:
                // The flag is true only when the stored value reads as 1 in text. Null reads as
                // the word null and so shows false, as does any other value.
                return "1".equals(String.valueOf(vo.getPlacaPrincipal()));
            default:
                return null;
        }
    }
}
