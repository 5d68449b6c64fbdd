/*
 * Backs the table with the row list given to the constructor and a five-entry array of column
 * types indexed by column.
 */
package mentor.gui.frame.cnab.folha.remessa.model;

import com.touchcomp.basementor.model.vo.ItemRemessaFolhaCnab;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is an ItemRemessaFolhaCnab: the employee paid, the payment date and value, and the
 * title that pays it. Read only.
 */
public class ItemRemessaFolhaCnabTableModel extends StandardTableModel {

    /**
     * Indexed directly by column, so its order must match getValueAt and the column model; an
     * index of 5 or more throws ArrayIndexOutOfBoundsException.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Date.class, Double.class, Long.class};

    public ItemRemessaFolhaCnabTableModel(List objects) {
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
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Reads the list directly and casts each entry to ItemRemessaFolhaCnab.
        ItemRemessaFolhaCnab item = (ItemRemessaFolhaCnab) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return item.getColaborador() != null ? item.getColaborador().getIdentificador() : null;
            case 1:
                // A missing employee gives an empty string here, not null, while the id column
                // gives null for the same row.
                return item.getColaborador() != null ? item.getColaborador().getPessoa().getNome() : "";
            case 2:
                return item.getDataPgto();
            case 3:
                return item.getValorPgto();
            case 4:
                return item.getTitulo() != null ? item.getTitulo().getIdentificador() : null;
        }
        // Reached for any column index past 4.
        return null;
    }
}
