/*
 * Presents a list of IntegracaoRecisaoContIntermitente rows as a four-column grid in which no cell
 * can be edited. Every column reads from the row's convocation, so a row without one shows empty
 * cells throughout.
 */
package mentor.gui.frame.rh.recisao.model;

import com.touchcomp.basementor.model.vo.IntegracaoRecisaoContIntermitente;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Intermittent-contract convocations settled in the termination (read only): convocation and its
 * worked days, holidays and days off.
 */
public class ConvContIntermitenteRecisaoTableModel extends StandardTableModel {

    /**
     * Column classes by index; getColumnCount uses this array's length, so adding a column here
     * also needs a getValueAt case and a matching column in the column model.
     */
    private final Class[] types = {Long.class, Double.class, Double.class, Short.class};

    public ConvContIntermitenteRecisaoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return types.length;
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
        // The cast assumes every object in the list is an IntegracaoRecisaoContIntermitente; any
        // other type throws ClassCastException when a cell of that row is read.
        IntegracaoRecisaoContIntermitente o = (IntegracaoRecisaoContIntermitente) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getConvocacao() != null ? o.getConvocacao().getIdentificador() : null;
            case 1:
                return o.getConvocacao() != null ? o.getConvocacao().getDiasTrabalhados() : null;
            case 2:
                return o.getConvocacao() != null ? o.getConvocacao().getDiasFeriados() : null;
            case 3:
                return o.getConvocacao() != null ? o.getConvocacao().getDiasFolgas() : null;
            default:
                return null;
        }
    }
}
