/*
 * Lists each source document's type, number, series, issue date, person name and total from its
 * VODocumento. The whole table is read-only and has no setValueAt of its own.
 */
package mentor.gui.frame.fiscal.devolucaovendas1.model;

import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Source documents of a return, one VODocumento per row.
 */
public class VODocumentoDevTableModel extends StandardTableModel {

    public VODocumentoDevTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                // Column classes guide the JTable's choice of renderer and sorter. So getNumero is
                // expected to give an Integer and getDataEmissao a Date, matching the types
                // declared here.
                return Integer.class;
            case 2:
                return String.class;
            case 3:
                return Date.class;
            case 4:
                return String.class;
            case 5:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // No cell is editable, so a document's data cannot be changed from this table.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        VODocumento vo = (VODocumento) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getTipoDocumento();
            case 1:
                return vo.getNumero();
            case 2:
                return vo.getSerie();
            case 3:
                return vo.getDataEmissao();
            case 4:
                // A document without a person shows an empty cell.
                return vo.getPessoa() != null ? vo.getPessoa().getNome() : null;
            case 5:
                return vo.getValorTotal();
            default:
                return null;
        }
    }
}
