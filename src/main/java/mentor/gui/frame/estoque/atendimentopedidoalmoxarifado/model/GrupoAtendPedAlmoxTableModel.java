/*
 * Read-only table model over GrupoAtendPedidoAlmox rows. It shows the id, the registration date
 * and how many attendances each group holds, counted again on every read.
 */
package mentor.gui.frame.estoque.atendimentopedidoalmoxarifado.model;

import com.touchcomp.basementor.model.vo.GrupoAtendPedidoAlmox;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Warehouse request attendance groups billed by the pre-billing, one GrupoAtendPedidoAlmox per row.
 */
public class GrupoAtendPedAlmoxTableModel extends StandardTableModel {

    public GrupoAtendPedAlmoxTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Integer for column 2 lets the count render as a number; any unknown index falls back to
        // Object.
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return Date.class;
            case 2:
                return Integer.class;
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
        GrupoAtendPedidoAlmox vo = (GrupoAtendPedidoAlmox) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getDataCadastro();
            case 2:
                // Counts the group's attendance list, e.g. three attendances give 3. A null list
                // shows 0 rather than failing.
                return vo.getAtendimentosPedAlmox() != null ? vo.getAtendimentosPedAlmox().size() : 0;
            default:
                return null;
        }
    }
}
