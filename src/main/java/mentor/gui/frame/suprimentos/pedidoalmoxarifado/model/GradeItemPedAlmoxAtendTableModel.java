/*
 * Table model that reads each row as a grade of a warehouse request item and takes the product and
 * cost center from the grade's parent item. Every column is text except the quantity, and no cell
 * can be edited.
 */
package mentor.gui.frame.suprimentos.pedidoalmoxarifado.model;

import com.touchcomp.basementor.model.vo.GradeItemPedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.ItemPedidoAlmoxarifado;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Read-only view of a warehouse request's grades with their attendance: product, colour/size,
 * quantity asked, cost center and the attendance (empty while pending).
 */
public class GradeItemPedAlmoxAtendTableModel extends StandardTableModel {

    public GradeItemPedAlmoxAtendTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Only the quantity column is numeric; getValueAt turns the product identifier into text,
        // so it sorts as text.
        return columnIndex == 3 ? Double.class : String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        GradeItemPedidoAlmoxarifado vo = (GradeItemPedidoAlmoxarifado) getObject(rowIndex);
        // Product and cost center come from the parent item; when the item or the needed field is
        // missing, the cell shows an empty string.
        ItemPedidoAlmoxarifado item = vo.getItemPedidoAlmoxarifado();
        switch (columnIndex) {
            case 0:
                return item != null && item.getProduto() != null ? String.valueOf(item.getProduto().getIdentificador()) : "";
            case 1:
                return item != null && item.getProduto() != null ? item.getProduto().getNome() : "";
            case 2:
                return vo.getGradeCor() != null ? String.valueOf(vo.getGradeCor()) : "";
            case 3:
                return vo.getQuantidade();
            case 4:
                return item != null && item.getCentroCusto() != null ? item.getCentroCusto().getNome() : "";
            case 5:
                // Any linked attendance counts as attended; there is no partial state.
                return vo.getAtendimentoPedAlmoxItemGrade() != null ? "Atendido" : "Pendente";
            default:
                return null;
        }
    }
}
