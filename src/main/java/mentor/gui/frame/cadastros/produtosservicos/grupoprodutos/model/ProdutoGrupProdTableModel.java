/*
 * Read-only table that lists Produto objects directly, showing the id, auxiliary code, name, unit
 * of measure and an active checkbox.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model;

import com.touchcomp.basementor.model.vo.Produto;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ProdutoGrupProdTableModel extends StandardTableModel {

    public ProdutoGrupProdTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Column 4 is Boolean, so the table draws the active flag as a checkbox; columns 1 to 3
        // are plain text.
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return String.class;
            case 4:
                return Boolean.class;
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
        Produto vo = (Produto) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getCodigoAuxiliar();
            case 2:
                return vo.getNome();
            case 3:
                // The unit is shown through its toString, and as an empty cell when the product
                // has no unit.
                return vo.getUnidadeMedida() != null ? vo.getUnidadeMedida().toString() : null;
            case 4:
                // Only a stored 1 shows as active; 0, any other value and null all show unchecked.
                return vo.getAtivo() != null && vo.getAtivo() == 1;
            default:
                return null;
        }
    }
}
