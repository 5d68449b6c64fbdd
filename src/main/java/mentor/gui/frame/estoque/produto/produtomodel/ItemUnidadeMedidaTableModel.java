/*
 * Adapts a list of ItemUnidadeMedida rows to a four-column Swing table: the unit symbol
 * (read-only), the conversion factor, and two flags that the entity stores as short 1/0 but the
 * table shows and edits as check boxes. getValueAt turns the shorts into booleans and setValueAt
 * turns them back, so the column classes, the editable set and both switches must keep the same
 * column order.
 */
package mentor.gui.frame.estoque.produto.produtomodel;

import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ItemUnidadeMedidaTableModel extends StandardTableModel {

    public ItemUnidadeMedidaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        // Four columns; indexes 0 to 3 must match the cases in getColumnClass, getValueAt and
        // setValueAt.
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return Double.class;
            case 2:
                return Boolean.class;
            case 3:
                return Boolean.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 1 || columnIndex == 2 || columnIndex == 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemUnidadeMedida vo = (ItemUnidadeMedida) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a unit shows an empty cell instead of failing.
                return vo.getUnidadeMedida() != null ? vo.getUnidadeMedida().getSigla() : null;
            case 1:
                return vo.getFatorConversao();
            case 2:
                // Only the stored value 1 counts as checked; null, 0 or any other number shows
                // unchecked.
                return vo.getUtilizarConversaoSaida() != null && vo.getUtilizarConversaoSaida() == 1;
            case 3:
                return vo.getAtivo() != null && vo.getAtivo() == 1;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ItemUnidadeMedida vo = (ItemUnidadeMedida) getObject(rowIndex);
        switch (columnIndex) {
            case 1:
                // The value is cast to Number rather than Double, so an Integer or other numeric
                // editor value also converts; a null value clears the factor.
                vo.setFatorConversao(value != null ? ((Number) value).doubleValue() : null);
                break;
            case 2:
                // Checked stores 1 and unchecked stores 0, the reverse of the read in getValueAt.
                vo.setUtilizarConversaoSaida((Boolean) value ? (short) 1 : (short) 0);
                break;
            case 3:
                vo.setAtivo((Boolean) value ? (short) 1 : (short) 0);
                break;
            default:
                break;
        }
        // Fired for every column, including those the switch ignores, so the view repaints the
        // edited cell.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
