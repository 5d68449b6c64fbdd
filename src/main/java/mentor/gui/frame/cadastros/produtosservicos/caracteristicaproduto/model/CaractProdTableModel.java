/*
 * Read-only table of GrupoProdutosGrupoCarac rows. Each row shows the codigo and the descricao of
 * its linked CaracteristicaProdutos, and both cells are blank when that link is null.
 */
package mentor.gui.frame.cadastros.produtosservicos.caracteristicaproduto.model;

import com.touchcomp.basementor.model.vo.GrupoProdutosGrupoCarac;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class CaractProdTableModel extends StandardTableModel {

    public CaractProdTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Both columns report String to the table, so the codigo is displayed as text; any index
        // past 1 falls back to Object.
        switch (columnIndex) {
            case 0:
                return String.class;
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
        // Rows are cast to GrupoProdutosGrupoCarac, so the list given to the constructor must hold
        // only that type.
        GrupoProdutosGrupoCarac vo = (GrupoProdutosGrupoCarac) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getCaracteristicaProdutos() != null ? vo.getCaracteristicaProdutos().getCodigo() : null;
            case 1:
                return vo.getCaracteristicaProdutos() != null ? vo.getCaracteristicaProdutos().getDescricao() : null;
            default:
                return null;
        }
    }
}
