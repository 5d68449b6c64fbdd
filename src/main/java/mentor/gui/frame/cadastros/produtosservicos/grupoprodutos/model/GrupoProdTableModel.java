/*
 * Read-only table whose rows are GrupoProdutoRoteiroProducao links. Each row shows the
 * identificador and descricao of the linked GrupoProdutos, not of the link itself, and both cells
 * are empty when no group is set.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model;

import com.touchcomp.basementor.model.vo.GrupoProdutoRoteiroProducao;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class GrupoProdTableModel extends StandardTableModel {

    public GrupoProdTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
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
        // Rows are cast to GrupoProdutoRoteiroProducao, so the list must hold only that type.
        GrupoProdutoRoteiroProducao vo = (GrupoProdutoRoteiroProducao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // The null check in each column means a row without a group still renders, with
                // two empty cells instead of an exception.
                return vo.getGrupoProdutos() != null ? vo.getGrupoProdutos().getIdentificador() : null;
            case 1:
                return vo.getGrupoProdutos() != null ? vo.getGrupoProdutos().getDescricao() : null;
            default:
                return null;
        }
    }
}
