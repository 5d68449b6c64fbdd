/*
 * Maps each BaseInssEscalonada row straight to four cells that cannot be edited: description,
 * base, rate and value. There is no conversion or null handling beyond what the getters return.
 */
package mentor.gui.frame.rh.tabelainss.model;

import com.touchcomp.basementor.model.vo.BaseInssEscalonada;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * INSS calculated band by band (read only): which INSS (normal, vacation, 13th), the base taxed in
 * the band, its rate and the tax.
 */
public class BaseEscalonadaTableModel extends StandardTableModel {

    /**
     * getColumnClass reports these classes, so getValueAt must return values of these types or
     * null.
     */
    private final Class[] types = {String.class, Double.class, Double.class, Double.class};

    public BaseEscalonadaTableModel(List objects) {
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
        // Every row in the list must be a BaseInssEscalonada, or this cast fails.
        BaseInssEscalonada o = (BaseInssEscalonada) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getDescricao();
            case 1:
                return o.getBaseInss();
            case 2:
                return o.getAliquota();
            case 3:
                return o.getValor();
            default:
                return null;
        }
    }
}
