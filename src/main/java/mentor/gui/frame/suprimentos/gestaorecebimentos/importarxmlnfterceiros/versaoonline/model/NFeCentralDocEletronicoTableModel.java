/*
 * Shows ConsultaNFeDestDocsDist rows read-only in five columns that match
 * NFeCentralDocEletronicoColumnModel. Every row object must be of that type for the cast in
 * getValueAt.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.versaoonline.model;

import com.touchcomp.basementor.model.vo.ConsultaNFeDestDocsDist;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class NFeCentralDocEletronicoTableModel extends StandardTableModel {

    public NFeCentralDocEletronicoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        // Equal to the five columns of the column model.
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                // Data Emissão is declared as a date and Valor as Double, so JTable picks its date
                // and number renderers for them instead of plain text.
                return java.util.Date.class;
            case 4:
                return Double.class;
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
        ConsultaNFeDestDocsDist vo = (ConsultaNFeDestDocsDist) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getChave();
            case 1:
                return vo.getNomeEmitente();
            case 2:
                return vo.getCnpjEmitente();
            case 3:
                return vo.getDataEmissao();
            case 4:
                return vo.getValorNFe();
            // Unknown indexes give null instead of failing.
            default:
                return null;
        }
    }
}
