/*
 * Read-only view in which every cell refuses editing. Values are pulled from each
 * ComunicadoProducao at paint time, so changes to those objects appear once the table is
 * refreshed.
 */
package mentor.gui.frame.estoque.comunicadoproducao.model;

import com.touchcomp.basementor.model.vo.ComunicadoProducao;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Production notices billed by the pre-billing, one ComunicadoProducao per row.
 */
public class ComProdTableModel extends StandardTableModel {

    public ComProdTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // The declared classes let the table render ids, dates and counts by type instead of as
        // plain text.
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return Date.class;
            case 2:
                return Date.class;
            case 3:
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
        ComunicadoProducao vo = (ComunicadoProducao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getDataCadastro();
            case 2:
                return vo.getDataEntradaSaida();
            case 3:
                // A notice with no item list shows 0 instead of failing; otherwise the size of the
                // list is shown.
                return vo.getItemComunicadoProducao() != null ? vo.getItemComunicadoProducao().size() : 0;
            default:
                return null;
        }
    }
}
