/*
 * Adapts a list of nested TempRepositorioVersao objects to a read-only four-column table.
 * getValueAt picks one getter per column index, and getColumnClass reads the parallel types array.
 */
package mentor.gui.frame.businessintelligence.menutransportbi.model;

import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOImportacaoBIConsulta;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Versions of the selected repository: number, date and user of the sending, notes (read only).
 */
public class VersaoBITranspTableModel extends StandardTableModel {

    /**
     * The send date column is declared String, so JTable picks its text renderer for it rather
     * than a date renderer; the array length must equal getColumnCount.
     */
    private final Class[] types = {Long.class, String.class, String.class, String.class};

    public VersaoBITranspTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Every row must be a TempRepositorioVersao, or this cast throws ClassCastException.
        DTOImportacaoBIConsulta.TempRepositorioVersao o = (DTOImportacaoBIConsulta.TempRepositorioVersao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getNumeroVersao();
            case 1:
                return o.getDataEnvio();
            case 2:
                return o.getUsuarioEnvio();
            case 3:
                return o.getObservacao();
            default:
                return null;
        }
    }
}
