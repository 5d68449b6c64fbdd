/*
 * Table model over ItemServicoRPSRPS rows. The identifier and description come from the linked
 * service, and only quantity and unit value can be edited; each edit recomputes the row's value
 * from both.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import com.touchcomp.basementor.model.vo.ItemServicoRPSRPS;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a service item of the RPS; value = quantity x unit value.
 */
public class ItemServicoRPSRPSTableModel extends StandardTableModel {

    public ItemServicoRPSRPSTableModel(List objects) {
        super(objects);
    }

    /**
     * An index above 4 throws ArrayIndexOutOfBoundsException.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Double.class, Double.class, Double.class};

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
        return columnIndex == 2 || columnIndex == 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemServicoRPSRPS vo = (ItemServicoRPSRPS) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // With no linked service, the identifier and description cells are empty.
                return vo.getItemServicoRPS() != null ? vo.getItemServicoRPS().getIdentificador() : null;
            case 1:
                return vo.getItemServicoRPS() != null ? vo.getItemServicoRPS().getDescricao() : null;
            case 2:
                return vo.getQuantidade();
            case 3:
                return vo.getValorUnitario();
            case 4:
                return vo.getValor();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        ItemServicoRPSRPS vo = (ItemServicoRPSRPS) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // A null entry is stored as 0.0, and a missing unit value counts as 0. For
                // example, quantity 3 with unit value 12.5 sets the value to 37.5.
                vo.setQuantidade(aValue != null ? (Double) aValue : 0.0);
                vo.setValor(vo.getQuantidade() * (vo.getValorUnitario() != null ? vo.getValorUnitario() : 0.0));
                break;
            case 3:
                vo.setValorUnitario(aValue != null ? (Double) aValue : 0.0);
                // Same rule with the factors reversed: a null entry becomes 0.0, and a missing
                // quantity counts as 0.
                vo.setValor((vo.getQuantidade() != null ? vo.getQuantidade() : 0.0) * vo.getValorUnitario());
                break;
            default:
                break;
        }
        // The row is redrawn so the recomputed value shows at once.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
