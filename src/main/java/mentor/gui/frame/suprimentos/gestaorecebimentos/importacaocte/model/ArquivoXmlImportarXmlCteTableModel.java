/*
 * Shows XMLCteImportacao rows read-only in seven columns whose indexes 0 to 6 match
 * ArquivoXmlImportarXmlCteColumnModel. getValueAt casts each row object, so any other type in the
 * list throws ClassCastException.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.model;

import com.touchcomp.basementor.model.impl.XMLCteImportacao;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ArquivoXmlImportarXmlCteTableModel extends StandardTableModel {

    public ArquivoXmlImportarXmlCteTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        // Must stay equal to the seven columns declared by the column model.
        return 7;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                // Número is the only column declared as Integer; every other column is text.
                return Integer.class;
            case 3:
                return String.class;
            case 4:
                return String.class;
            case 5:
                return String.class;
            case 6:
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
        XMLCteImportacao vo = (XMLCteImportacao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getChave();
            case 1:
                return vo.getSerie();
            case 2:
                return vo.getNumero();
            case 3:
                return vo.getEmitente();
            case 4:
                return vo.getCnpjEmitente();
            case 5:
                return vo.getDestinatario();
            case 6:
                // Only the file name is shown, and a row without a file gives null.
                return vo.getArquivo() != null ? vo.getArquivo().getName() : null;
            // Indexes past 6 give null here and Object in getColumnClass, rather than failing.
            default:
                return null;
        }
    }
}
