/*
 * Shows the phases of a production route as a read-only six-column table, one FaseProdutiva per
 * row. getColumnClass gives each index a type that matches what getValueAt returns for it. Column
 * 5 is Boolean, so JTable draws it as a check box.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao.model;

import com.touchcomp.basementor.model.vo.FaseProdutiva;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class FaseProdutivaTableModel extends StandardTableModel {

    public FaseProdutivaTableModel(List objects) {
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
                return Integer.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return Double.class;
            case 4:
                return Double.class;
            case 5:
                return Boolean.class;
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
        FaseProdutiva vo = (FaseProdutiva) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNumeroOrdem();
            case 1:
                return vo.getDescricaoAuxiliar();
            case 2:
                // The cell is shown through its toString text, which is why column 2 is declared
                // String; a phase without a cell shows blank.
                return vo.getCelulaProdutiva() != null ? vo.getCelulaProdutiva().toString() : null;
            case 3:
                return vo.getQtdePorHora();
            case 4:
                return vo.getEficienciaEsperada();
            case 5:
                // A missing flag counts as active, matching FaseProdutivaFrame; any other value,
                // such as 0, shows an unchecked box.
                return vo.getAtivo() == null || vo.getAtivo() == 1;
            default:
                return null;
        }
    }
}
