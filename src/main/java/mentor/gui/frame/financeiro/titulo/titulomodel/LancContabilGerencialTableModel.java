package mentor.gui.frame.financeiro.titulo.titulomodel;

import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Management accounting entries of a title, one LancamentoCtbGerencial per row; the value is editable.
 */
public class LancContabilGerencialTableModel extends StandardTableModel {

    public LancContabilGerencialTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        LancamentoCtbGerencial vo = (LancamentoCtbGerencial) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getPlanoContaGerencial() != null ? vo.getPlanoContaGerencial().getCodigo() : null;
            case 1:
                return vo.getPlanoContaGerencial() != null ? vo.getPlanoContaGerencial().getDescricao() : null;
            case 2:
                return vo.getCentroCusto() != null ? vo.getCentroCusto().toString() : null;
            case 3:
                return vo.getValor();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        LancamentoCtbGerencial vo = (LancamentoCtbGerencial) getObject(rowIndex);
        switch (columnIndex) {
            case 3:
                vo.setValor((Double) value);
                break;
            default:
                break;
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
