/*
 * Read-only table model over EventoOsProdLinProdEquip rows. Both cells come from the row's
 * FaseProdutivaEquip: its identifier, and the text form of its productive-cell equipment. Column
 * indexes must stay aligned with EquipEvtOSProdLinhaProdColumnModel.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.model;

import com.touchcomp.basementor.model.vo.EventoOsProdLinProdEquip;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class EquipEvtOsProdLinhaProdTableModel extends StandardTableModel {

    public EquipEvtOsProdLinhaProdTableModel(List objects) {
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
        EventoOsProdLinProdEquip vo = (EventoOsProdLinProdEquip) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a FaseProdutivaEquip shows empty cells.
                return vo.getFaseProdutivaEquip() != null ? vo.getFaseProdutivaEquip().getIdentificador() : null;
            case 1:
                // The cell text is the toString of the cell equipment, produced through
                // String.valueOf.
                return vo.getFaseProdutivaEquip() != null ? String.valueOf(vo.getFaseProdutivaEquip().getCelProdutivaEquip()) : null;
            default:
                return null;
        }
    }
}
