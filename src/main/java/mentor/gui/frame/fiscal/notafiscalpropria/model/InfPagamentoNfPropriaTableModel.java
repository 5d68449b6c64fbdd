package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Payment lines of an own invoice, one InfPagamentoNfPropria per row; the value is editable.
 */
public class InfPagamentoNfPropriaTableModel extends StandardTableModel {

    public InfPagamentoNfPropriaTableModel(List objects) {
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
        InfPagamentoNfPropria vo = (InfPagamentoNfPropria) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getMeioPagamento() != null ? vo.getMeioPagamento().toString() : null;
            case 1:
                return vo.getCondicoesPagamento() != null ? vo.getCondicoesPagamento().toString() : null;
            case 2:
                return vo.getTipoPagamentoNFe() != null ? vo.getTipoPagamentoNFe().getCodigo() : null;
            case 3:
                return vo.getValor();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        InfPagamentoNfPropria vo = (InfPagamentoNfPropria) getObject(rowIndex);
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
