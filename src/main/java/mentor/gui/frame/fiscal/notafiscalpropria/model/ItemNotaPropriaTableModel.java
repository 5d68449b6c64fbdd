/*
 * Lists the items of an own invoice for display only: each column is read from an
 * ItemNotaFiscalPropria or its product, and no edit ever reaches the rows.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items of an own invoice, one ItemNotaFiscalPropria per row, read-only.
 */
public class ItemNotaPropriaTableModel extends StandardTableModel {

    public ItemNotaPropriaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        // Must match the six columns of ItemNotaPropriaColumnModel.
        return 6;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Integer.class;
            case 1:
                return Long.class;
            case 2:
                return String.class;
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
        // No cell is editable, so this model defines no setValueAt.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNumeroItem();
            case 1:
                // An item without a product shows empty id and name cells instead of failing.
                return vo.getProduto() != null ? vo.getProduto().getIdentificador() : null;
            case 2:
                return vo.getProduto() != null ? vo.getProduto().getNome() : null;
            case 3:
                return vo.getQuantidadeTotal();
            case 4:
                return vo.getValorUnitario();
            case 5:
                // The fiscal-book total is preferred when the item has a book entry; only without
                // one is the product value shown.
                return vo.getItemNotaLivroFiscal() != null ? vo.getItemNotaLivroFiscal().getValorTotal() : vo.getVrProduto();
            default:
                return null;
        }
    }
}
