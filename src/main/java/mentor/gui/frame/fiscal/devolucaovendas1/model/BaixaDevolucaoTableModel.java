/*
 * Shows each title's id, due date, value and balance, read through BaixaDevolucao.getTitulo, plus
 * the write-off value. Edits are written back to the BaixaDevolucao of the row.
 */
package mentor.gui.frame.fiscal.devolucaovendas1.model;

import mentor.gui.frame.fiscal.devolucaovendas1.util.BaixaDevolucao;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Open titles written off by the return, one BaixaDevolucao per row; the write-off value is editable.
 */
public class BaixaDevolucaoTableModel extends StandardTableModel {

    public BaixaDevolucaoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        // Must stay in step with BaixaDevolucaoColumnModel, which defines the same five columns.
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return Date.class;
            case 2:
                return Double.class;
            case 3:
                return Double.class;
            case 4:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the write-off value can change; title data is read-only here.
        return columnIndex == 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Every row must hold a BaixaDevolucao with a title, since columns 0 to 3 read through
        // getTitulo.
        BaixaDevolucao vo = (BaixaDevolucao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getTitulo().getIdentificador();
            case 1:
                return vo.getTitulo().getDataVencimento();
            case 2:
                return vo.getTitulo().getValor();
            case 3:
                return vo.getTitulo().getValorSaldo();
            case 4:
                // A row built without a write-off value shows 0.0, the default of BaixaDevolucao.
                return vo.getValorBaixa();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        BaixaDevolucao vo = (BaixaDevolucao) getObject(rowIndex);
        switch (columnIndex) {
            case 4:
                // The edited value is stored on the row object itself, and the cast requires the
                // editor to supply a Double.
                vo.setValorBaixa((Double) value);
                break;
            default:
                break;
        }
        // Fired even for other columns, which change nothing but still repaint the row.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
