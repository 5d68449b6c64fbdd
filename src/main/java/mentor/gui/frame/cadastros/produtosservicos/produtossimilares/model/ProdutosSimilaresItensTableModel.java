/*
 * Read-only table of ProdutosSimilaresItens rows. Three columns come from the row's Produto and
 * the fourth from its ProdutosSimilares group, and each null link blanks only its own cells.
 */
package mentor.gui.frame.cadastros.produtosservicos.produtossimilares.model;

import com.touchcomp.basementor.model.vo.ProdutosSimilaresItens;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ProdutosSimilaresItensTableModel extends StandardTableModel {

    public ProdutosSimilaresItensTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Every row must be a ProdutosSimilaresItens, or this cast throws.
        ProdutosSimilaresItens vo = (ProdutosSimilaresItens) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Columns 0 to 2 share the product null check, so a row without a product shows
                // only its group.
                return vo.getProduto() != null ? vo.getProduto().getIdentificador() : null;
            case 1:
                return vo.getProduto() != null ? vo.getProduto().getCodigoAuxiliar() : null;
            case 2:
                return vo.getProduto() != null ? vo.getProduto().getNome() : null;
            case 3:
                // The group is checked on its own, so a product without a group still shows its
                // id, code and name.
                return vo.getProdutosSimilares() != null ? vo.getProdutosSimilares().getDescricao() : null;
            default:
                return null;
        }
    }
}
