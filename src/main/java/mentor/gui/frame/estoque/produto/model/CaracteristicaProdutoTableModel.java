/*
 * Read-only two-column table listing each CaracteristicaProduto's code and description, taken
 * straight from the row object.
 */
package mentor.gui.frame.estoque.produto.model;

import com.touchcomp.basementor.model.vo.CaracteristicaProduto;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class CaracteristicaProdutoTableModel extends StandardTableModel {

    public CaracteristicaProdutoTableModel(List objects) {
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
        // Rows must be CaracteristicaProduto, because the cast fails otherwise.
        CaracteristicaProduto vo = (CaracteristicaProduto) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // No null guard is needed here, since the values come directly from the row and a
                // null code or description just shows an empty cell.
                return vo.getCodigo();
            case 1:
                return vo.getDescricao();
            default:
                return null;
        }
    }
}
