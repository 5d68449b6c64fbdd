/*
 * Table of CategoriaProdGrupoProdutos rows showing each linked category's id and description, plus
 * a principal checkbox. Only the checkbox is editable, and ticking it writes 1 or 0 back into the
 * row object itself.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model;

import com.touchcomp.basementor.model.vo.CategoriaProdGrupoProdutos;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class CategoriasGrupProdTableModel extends StandardTableModel {

    public CategoriasGrupProdTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return Boolean.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only column 2, the principal flag, accepts edits; the id and description are read from
        // the linked category.
        return columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        CategoriaProdGrupoProdutos vo = (CategoriaProdGrupoProdutos) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getCategoriaProduto() != null ? vo.getCategoriaProduto().getIdentificador() : null;
            case 1:
                return vo.getCategoriaProduto() != null ? vo.getCategoriaProduto().getDescricao() : null;
            case 2:
                // The stored short maps to the checkbox: 1 is checked, while 0, any other value or
                // null is unchecked.
                return vo.getPrincipal() != null && vo.getPrincipal() == 1;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        CategoriaProdGrupoProdutos vo = (CategoriaProdGrupoProdutos) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // Expects the editor to hand in a non-null Boolean; true stores 1 and false stores
                // 0, mirroring getValueAt.
                vo.setPrincipal((Boolean) value ? (short) 1 : (short) 0);
                break;
            default:
                break;
        }
        // Fires for every column index, including the ones the switch ignores.
        fireTableCellUpdated(rowIndex, columnIndex);
    }
}
