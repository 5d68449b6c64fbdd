/*
 * Read-only table of GrupoProdutosGrupo rows, showing each row's own indice and the descricao of
 * its TipoCaracteristicaProduto, which is blank when that type is null.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model;

import com.touchcomp.basementor.model.vo.GrupoProdutosGrupo;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class GrupoCaractProdTableModel extends StandardTableModel {

    public GrupoCaractProdTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Column 0 is reported as Integer, so the table renders the indice as a number rather than
        // as text.
        switch (columnIndex) {
            case 0:
                return Integer.class;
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
        // Every row must be a GrupoProdutosGrupo; any other object in the list fails this cast.
        GrupoProdutosGrupo vo = (GrupoProdutosGrupo) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIndice();
            case 1:
                return vo.getTipoCaracteristicaProduto() != null ? vo.getTipoCaracteristicaProduto().getDescricao() : null;
            default:
                return null;
        }
    }
}
