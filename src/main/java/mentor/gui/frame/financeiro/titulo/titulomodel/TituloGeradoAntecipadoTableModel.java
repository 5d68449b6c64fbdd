/*
 * Shows a list of Titulo rows in four columns and writes edits straight back into the row's
 * Titulo. canEdit and types are indexed by column, so they must stay in step with the switches in
 * getValueAt and setValueAt.
 */
package mentor.gui.frame.financeiro.titulo.titulomodel;

import com.touchcomp.basementor.model.vo.Titulo;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Titles generated in advance from the order; due date, value and note can be adjusted.
 */
public class TituloGeradoAntecipadoTableModel extends StandardTableModel {

    /**
     * Only column 0, the installment number, is locked, which is why setValueAt has no case 0.
     */
    private final boolean[] canEdit = {false, true, true, true};
    /**
     * JTable picks renderer and editor from getColumnClass, so column 2 edits as a Double and the
     * cast in setValueAt holds.
     */
    private final Class[] types = {Short.class, java.util.Date.class, Double.class, String.class};

    public TituloGeradoAntecipadoTableModel(List objects) {
        super(objects);
    }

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
        return canEdit[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Titulo o = (Titulo) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getNumParcTituloEstnota();
            case 1:
                return o.getDataVencimento();
            case 2:
                return o.getValor();
            case 3:
                return o.getObservacao();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        Titulo o = (Titulo) getObject(rowIndex);
        switch (columnIndex) {
            case 1:
                o.setDataVencimento((java.util.Date) value);
                break;
            case 2:
                o.setValor((Double) value);
                break;
            case 3:
                o.setObservacao((String) value);
                break;
            default:
                break;
        }
        // Fired even when the column matched no case, so the row repaints with the model's current
        // values.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
