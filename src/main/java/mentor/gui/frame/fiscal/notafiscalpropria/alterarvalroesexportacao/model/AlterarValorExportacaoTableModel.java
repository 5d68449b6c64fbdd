/*
 * Exposes a list of ItemNotaFiscalPropria as four columns: product identifier, product name, total
 * quantity and unit value. Only the unit value can be edited, and the edit is written back into
 * the item in the list.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.alterarvalroesexportacao.model;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items of an export invoice whose unit value is converted, one ItemNotaFiscalPropria per row.
 */
public class AlterarValorExportacaoTableModel extends StandardTableModel {

    public AlterarValorExportacaoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Indexes beyond 3 fall back to Object, though getColumnCount limits the table to four
        // columns.
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return Double.class;
            case 3:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // The row's object is cast, so the list given to the constructor must hold only
        // ItemNotaFiscalPropria.
        ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // When the item has no product, the identifier and name cells are null rather than
                // empty.
                return vo.getProduto() != null ? vo.getProduto().getIdentificador() : null;
            case 1:
                return vo.getProduto() != null ? vo.getProduto().getNome() : null;
            case 2:
                return vo.getQuantidadeTotal();
            case 3:
                return vo.getValorUnitario();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // The row object is cast here as well, before the column is checked.
        ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) getObject(rowIndex);
        switch (columnIndex) {
            case 3:
                // The cast requires a Double, matching the class of column 3. Other columns are
                // ignored, since isCellEditable allows only column 3.
                vo.setValorUnitario((Double) value);
                break;
            default:
                break;
        }
        // The row is marked updated after any call, even one for a column that changed nothing.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
