/*
 * Shows NFC-e items as read-only rows of seven columns, reading each cell from the item's product,
 * colour grade, quantity and values.
 */
package mentor.gui.frame.nfce.nfce.model;

import com.touchcomp.basementor.model.vo.NFCeItem;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is an NFCeItem of the NFC-e being edited.
 */
public class ItemNfceTableModel extends StandardTableModel {

    public ItemNfceTableModel(List objects) {
        super(objects);
    }

    /**
     * Column classes by index, matching getValueAt and the seven columns of ItemNfceColumnModel.
     */
    private final Class[] types = new Class[]{Long.class, String.class, String.class, Double.class, Double.class, Double.class, Double.class};

    @Override
    public int getColumnCount() {
        return 7;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // No cell is editable.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        NFCeItem vo = (NFCeItem) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Both product columns are null when the item has no product.
                return vo.getProduto() != null ? vo.getProduto().getIdentificador() : null;
            case 1:
                return vo.getProduto() != null ? vo.getProduto().getNome() : null;
            case 2:
                // Shows the name of the grade's colour, or null when the item has no grade.
                return vo.getGradeCor() != null ? vo.getGradeCor().getCor().getNome() : null;
            case 3:
                return vo.getQuantidadeComercial();
            case 4:
                return vo.getValorUnitarioComercial();
            case 5:
                return vo.getValorDesconto();
            case 6:
                return vo.getValorTotal();
            default:
                return null;
        }
    }
}
