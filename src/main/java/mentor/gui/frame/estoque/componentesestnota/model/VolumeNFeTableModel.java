/*
 * Maps each VolumeNFe row to six cells and writes edits straight back into the same object, so the
 * list passed in is the data being edited. TIPOS drives both the column count and the cell
 * classes, which keeps getValueAt, setValueAt and the renderers in step.
 */
package mentor.gui.frame.estoque.componentesestnota.model;

import com.touchcomp.basementor.model.vo.VolumeNFe;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Transported volumes of an NF-e: quantity, kind, brand, numbering, net and gross weight, all
 * edited in the table.
 */
public class VolumeNFeTableModel extends StandardTableModel {

    /**
     * One entry per column, and its length is the column count. Adding a column means adding a
     * type here and a case in both switches.
     */
    private static final Class[] TIPOS = {Integer.class, String.class, String.class, String.class, Double.class, Double.class};

    public VolumeNFeTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return TIPOS.length;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return TIPOS[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        VolumeNFe v = (VolumeNFe) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return v.getQuantidade();
            case 1:
                return v.getEspecie();
            case 2:
                return v.getMarca();
            case 3:
                return v.getNumeracao();
            case 4:
                return v.getPesoLiquido();
            case 5:
                return v.getPesoBruto();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        VolumeNFe v = (VolumeNFe) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // The casts rely on each column's editor producing the class listed in TIPOS:
                // Integer for the quantity, String for the texts and Double for the weights.
                v.setQuantidade((Integer) value);
                break;
            case 1:
                v.setEspecie((String) value);
                break;
            case 2:
                v.setMarca((String) value);
                break;
            case 3:
                v.setNumeracao((String) value);
                break;
            case 4:
                v.setPesoLiquido((Double) value);
                break;
            case 5:
                v.setPesoBruto((Double) value);
                break;
            default:
                break;
        }
        // Fired even for an unknown column, which leaves the row unchanged.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
