/*
 * Read-only table model with one ItemTituloApuracCooperado per row. It shows its title's id,
 * direction, due date, value and open balance.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import com.touchcomp.basementor.model.vo.ItemTituloApuracCooperado;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is an ItemTituloApuracCooperado: a title settled by the member item.
 */
public class TitulosApuracaoCooperadosTableModel extends StandardTableModel {

    public TitulosApuracaoCooperadosTableModel(List objects) {
        super(objects);
    }

    /**
     * The Date class for column 2 lets the table render the due date as a date, not as text.
     */
    private final Class[] types = new Class[]{Long.class, String.class, java.util.Date.class, Double.class, Double.class};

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
        ItemTituloApuracCooperado vo = (ItemTituloApuracCooperado) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getTitulo() != null ? vo.getTitulo().getIdentificador() : null;
            case 1:
                // A pagRec of 0 reads as "Pagar" and any other value as "Receber"; a row without a
                // title shows every column blank.
                return vo.getTitulo() == null ? null : (vo.getTitulo().getPagRec() == 0 ? "Pagar" : "Receber");
            case 2:
                return vo.getTitulo() != null ? vo.getTitulo().getDataVencimento() : null;
            case 3:
                return vo.getTitulo() != null ? vo.getTitulo().getValor() : null;
            case 4:
                return vo.getTitulo() != null ? vo.getTitulo().getValorSaldo() : null;
            default:
                return null;
        }
    }
}
