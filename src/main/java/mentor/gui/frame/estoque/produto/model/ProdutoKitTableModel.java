/*
 * Read-only table over ProdutoKitExpedicao rows, each showing the identifier, auxiliary code and
 * name of its kit product.
 */
package mentor.gui.frame.estoque.produto.model;

import com.touchcomp.basementor.model.vo.ProdutoKitExpedicao;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ProdutoKitTableModel extends StandardTableModel {

    public ProdutoKitTableModel(List objects) {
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
        // Rows are cast to ProdutoKitExpedicao, so the list must hold only that type.
        ProdutoKitExpedicao vo = (ProdutoKitExpedicao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Every column depends on the kit product, so a row without one shows three empty
                // cells.
                return vo.getProdutoKit() != null ? vo.getProdutoKit().getIdentificador() : null;
            case 1:
                return vo.getProdutoKit() != null ? vo.getProdutoKit().getCodigoAuxiliar() : null;
            case 2:
                return vo.getProdutoKit() != null ? vo.getProdutoKit().getNome() : null;
            default:
                return null;
        }
    }
}
