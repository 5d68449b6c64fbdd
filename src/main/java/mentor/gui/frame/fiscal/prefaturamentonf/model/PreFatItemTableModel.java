/*
 * Adapts the items of a pre-billing to six columns: product id and name, fiscal model, total
 * quantity, unit value and a line total computed on each read. The fiscal model, edited through
 * the combo of PreFatItemColumnModel, and the unit value are written back into the
 * PreFaturamentoNFItem; the quantity is only shown. Because the total is never stored, it follows
 * either factor as soon as the row is repainted.
 */
package mentor.gui.frame.fiscal.prefaturamentonf.model;

import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.PreFaturamentoNFItem;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items of a pre-billing, one PreFaturamentoNFItem per row; fiscal model and unit value are editable, the quantity follows the grades.
 */
public class PreFatItemTableModel extends StandardTableModel {

    public PreFatItemTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                // Object.class leaves the ModeloFiscal to the default renderer, which shows its
                // toString; the editor comes from the column model.
                return Object.class;
            case 3:
                return Double.class;
            case 4:
                return Double.class;
            case 5:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Column 2 takes a ModeloFiscal from the combo and column 4 a Double; every other column
        // is read-only.
        return columnIndex == 2 || columnIndex == 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        PreFaturamentoNFItem vo = (PreFaturamentoNFItem) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getProduto() != null ? vo.getProduto().getIdentificador() : null;
            case 1:
                return vo.getProduto() != null ? vo.getProduto().getNome() : null;
            case 2:
                return vo.getModeloFiscal();
            case 3:
                return vo.getQuantidadeTotal();
            case 4:
                return vo.getValorUnitario();
            case 5:
                // Nulls count as zero, so the total is always a number: quantity 4.0 and unit
                // value 2.5 give 10.0, and a missing unit value gives 0.0.
                return (vo.getQuantidadeTotal() != null ? vo.getQuantidadeTotal() : 0.0) * (vo.getValorUnitario() != null ? vo.getValorUnitario() : 0.0);
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        PreFaturamentoNFItem vo = (PreFaturamentoNFItem) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // An empty combo commits null, which is stored as is.
                vo.setModeloFiscal((ModeloFiscal) value);
                break;
            case 4:
                vo.setValorUnitario((Double) value);
                break;
            default:
                break;
        }
        // Repaints the whole row so the computed total in column 5 follows the new unit value.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
