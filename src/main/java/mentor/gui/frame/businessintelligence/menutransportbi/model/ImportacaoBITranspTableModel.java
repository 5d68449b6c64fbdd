/*
 * Adapts a list of DTOImportacaoBIConsulta objects to a read-only table. getValueAt casts the
 * row's object and picks a getter by column index, while getColumnClass reads the parallel types
 * array.
 */
package mentor.gui.frame.businessintelligence.menutransportbi.model;

import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOImportacaoBIConsulta;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * BIs found in the repository: number, serial and description (read only).
 */
public class ImportacaoBITranspTableModel extends StandardTableModel {

    /**
     * Column classes by index; the array must keep as many entries as getColumnCount returns (3),
     * because getColumnClass indexes it directly.
     */
    private final Class[] types = {Long.class, String.class, String.class};

    public ImportacaoBITranspTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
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
        // Every object in the list must be a DTOImportacaoBIConsulta, or this cast throws
        // ClassCastException.
        DTOImportacaoBIConsulta o = (DTOImportacaoBIConsulta) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getNumeroBI();
            case 1:
                return o.getSerialLocalBI();
            case 2:
                return o.getDescricao();
            // An index outside 0 to 2 yields an empty cell rather than an error.
            default:
                return null;
        }
    }
}
