/*
 * One-column read-only table model whose rows may be of any type, each shown through its toString.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Agronomic prescriptions issued for the order, one per row, shown by their description.
 */
public class RecAgronomicaTableModel extends StandardTableModel {

    /**
     * One entry each, matching the getColumnCount of 1.
     */
    private final boolean[] canEdit = {false};
    private final Class[] types = {String.class};

    public RecAgronomicaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 1;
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
        Object o = getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A null entry in the list shows as an empty cell instead of throwing.
                return o != null ? o.toString() : "";
            default:
                return null;
        }
    }
}
