/*
 * Shows the items of an invoice as read-only rows: each column of getValueAt reads one property of
 * the ItemNotaTerceiros that StandardTableModel holds at that row, and nothing is written back.
 */
package mentor.gui.frame.fiscal.notafiscalterceiros.model;

import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is an ItemNotaTerceiros of the invoice.
 */
public class ItemNotaTerceirosTableModel extends StandardTableModel {

    public ItemNotaTerceirosTableModel(List objects) {
        super(objects);
    }

    /**
     * Integer for the item number, Long for the product id, String for its name, then four
     * Doubles; the length must equal getColumnCount.
     */
    private final Class[] types = new Class[]{Integer.class, Long.class, String.class, Double.class, Double.class, Double.class, Double.class};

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
        // No cell is editable, so the JTable never calls setValueAt for this model.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemNotaTerceiros vo = (ItemNotaTerceiros) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNumeroItem();
            case 1:
                // A row without a product shows empty id and name cells rather than throwing.
                return vo.getProduto() != null ? vo.getProduto().getIdentificador() : null;
            case 2:
                return vo.getProduto() != null ? vo.getProduto().getNome() : null;
            case 3:
                return vo.getQuantidadeTotal();
            case 4:
                return vo.getValorUnitario();
            case 5:
                return vo.getVrProduto();
            case 6:
                return vo.getVrServico();
            default:
                return null;
        }
    }
}
