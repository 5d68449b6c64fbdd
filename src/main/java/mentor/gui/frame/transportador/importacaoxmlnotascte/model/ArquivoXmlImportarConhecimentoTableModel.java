/*
 * Shows the java.io.File objects chosen for import as a read-only table of name, parent folder and
 * size; every row is cast to File, so the list must hold only File objects.
 */
package mentor.gui.frame.transportador.importacaoxmlnotascte.model;

import java.io.File;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ArquivoXmlImportarConhecimentoTableModel extends StandardTableModel {

    public ArquivoXmlImportarConhecimentoTableModel(List objects) {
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
                return String.class;
            case 1:
                return String.class;
            case 2:
                return Long.class;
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
        File vo = (File) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getName();
            case 1:
                // getParent gives the folder path as a string, or null for a file with no parent
                // part.
                return vo.getParent();
            case 2:
                // length is 0 for a file that does not exist, and the long is boxed to Long to
                // match column 2.
                return vo.length();
            default:
                return null;
        }
    }
}
