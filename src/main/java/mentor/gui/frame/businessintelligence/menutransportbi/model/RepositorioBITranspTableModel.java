/*
 * Adapts a list of nested TempRepositorioBI objects to a read-only two-column table. getValueAt
 * picks a getter by column index, and getColumnClass reads the parallel types array.
 */
package mentor.gui.frame.businessintelligence.menutransportbi.model;

import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOImportacaoBIConsulta;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Repositories of the selected BI: repository version and description (read only).
 */
public class RepositorioBITranspTableModel extends StandardTableModel {

    /**
     * Must keep two entries to match getColumnCount, since getColumnClass indexes it without a
     * bounds check.
     */
    private final Class[] types = {Long.class, String.class};

    public RepositorioBITranspTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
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
        // Rows are the nested TempRepositorioBI type, not the outer DTO used by the BI table, so
        // passing the BI list here fails the cast.
        DTOImportacaoBIConsulta.TempRepositorioBI o = (DTOImportacaoBIConsulta.TempRepositorioBI) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getNumeroVersao();
            case 1:
                return o.getDescricao();
            default:
                return null;
        }
    }
}
