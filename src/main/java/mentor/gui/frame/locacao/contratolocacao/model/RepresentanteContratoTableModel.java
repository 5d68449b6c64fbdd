/*
 * Table model over RepresentanteRps rows that shows the representative's id, name and commission
 * percentage. Only the percentage can be edited, and an edit is written straight into the row
 * object.
 */
package mentor.gui.frame.locacao.contratolocacao.model;

import com.touchcomp.basementor.model.vo.RepresentanteRps;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a representative with the commission percentage of the document.
 */
public class RepresentanteContratoTableModel extends StandardTableModel {

    public RepresentanteContratoTableModel(List objects) {
        super(objects);
    }

    /**
     * Its order must match getValueAt and RepresentanteContratoColumnModel; an index outside 0 to
     * 2 throws ArrayIndexOutOfBoundsException.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Double.class};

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
        return columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        RepresentanteRps vo = (RepresentanteRps) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a representative shows empty id and name cells instead of failing.
                return vo.getRepresentante() != null ? vo.getRepresentante().getIdentificador() : null;
            case 1:
                return vo.getRepresentante() != null && vo.getRepresentante().getPessoa() != null ? vo.getRepresentante().getPessoa().getNome() : null;
            case 2:
                return vo.getPercComissao();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        RepresentanteRps vo = (RepresentanteRps) getObject(rowIndex);
        switch (columnIndex) {
            case 2:
                // A cleared cell (null) stores 0.0. A value that is not a Double fails the cast
                // with ClassCastException.
                vo.setPercComissao(aValue != null ? (Double) aValue : 0.0);
                break;
            default:
                break;
        }
        // The row is repainted after every call, even for columns the switch ignores.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
