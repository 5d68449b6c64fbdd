/*
 * Read-only table model with one TituloRepresentante per row. It shows the representative's id and
 * name, the commission base, the percentage and a derived commission value.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import com.touchcomp.basementor.model.vo.TituloRepresentante;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a representative commission of the title carried to the next month.
 */
public class ComissaoRepresentanteApuracaoCooperadosTableModel extends StandardTableModel {

    public ComissaoRepresentanteApuracaoCooperadosTableModel(List objects) {
        super(objects);
    }

    /**
     * Column 4 is Double because its value is computed, not read from a field.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Double.class, Double.class, Double.class};

    @Override
    public int getColumnCount() {
        return 5;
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
        TituloRepresentante vo = (TituloRepresentante) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getRepresentante() != null ? vo.getRepresentante().getIdentificador() : null;
            case 1:
                return vo.getRepresentante() != null && vo.getRepresentante().getPessoa() != null ? vo.getRepresentante().getPessoa().getNome() : null;
            case 2:
                return vo.getVrBCComissao();
            case 3:
                return vo.getPercComissao();
            case 4:
                // The commission is base times percentage over 100, e.g. 1000.0 × 2.5 / 100 =
                // 25.0; it stays blank if either input is null.
                return vo.getVrBCComissao() != null && vo.getPercComissao() != null ? vo.getVrBCComissao() * vo.getPercComissao() / 100 : null;
            default:
                return null;
        }
    }
}
