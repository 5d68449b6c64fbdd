/*
 * Serves a grid of BaixaTituloAntecipado objects, reading the title columns through getTitulo.
 * Only the canceled value in column 4 is editable, and it is written straight into the object.
 */
package mentor.gui.frame.financeiro.cancantectitulos.model;

import com.touchcomp.basementor.model.vo.BaixaTituloAntecipado;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a BaixaTituloAntecipado: an advance title and the open balance being canceled. The
 * value can be lowered to cancel only part of the balance.
 */
public class TituloAntecCancTableModel extends StandardTableModel {

    /**
     * Indexed by column; column 3 is the title's value and column 4 is the amount to cancel.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Date.class, Double.class, Double.class};

    public TituloAntecCancTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Column 4 is editable in every row.
        return columnIndex == 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        BaixaTituloAntecipado b = (BaixaTituloAntecipado) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a title shows empty cells in columns 0 to 3 instead of failing.
                return b.getTitulo() != null ? b.getTitulo().getIdentificador() : null;
            case 1:
                return b.getTitulo() != null && b.getTitulo().getPessoa() != null ? b.getTitulo().getPessoa().getNome() : "";
            case 2:
                return b.getTitulo() != null ? b.getTitulo().getDataVencimento() : null;
            case 3:
                return b.getTitulo() != null ? b.getTitulo().getValor() : null;
            case 4:
                return b.getValor();
        }
        return null;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // A null edit is ignored, so the previous value stays. A non-null value must be a Double
        // for the cast.
        if (columnIndex == 4 && aValue != null) {
            ((BaixaTituloAntecipado) getObjects().get(rowIndex)).setValor((Double) aValue);
            // Only this cell is refreshed, because no other column depends on it.
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }
}
