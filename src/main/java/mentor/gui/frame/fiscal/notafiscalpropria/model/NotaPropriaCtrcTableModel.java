/*
 * Lists the freight documents of the invoice: number, series and date are read from the linked
 * NotaTerceirosCtrc, and only the freight value in column 3 is written back into the row's
 * NotaFiscalPropriaFreteCtrc.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.NotaFiscalPropriaFreteCtrc;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Freight documents (CT-e) charged on the invoice, one NotaFiscalPropriaFreteCtrc per row; the freight value is editable.
 */
public class NotaPropriaCtrcTableModel extends StandardTableModel {

    public NotaPropriaCtrcTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        // Must match the four columns of NotaPropriaCtrcColumnModel.
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Integer.class;
            case 1:
                return String.class;
            case 2:
                return Date.class;
            case 3:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the freight value can change; the document data comes from the linked third-party
        // invoice.
        return columnIndex == 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        NotaFiscalPropriaFreteCtrc vo = (NotaFiscalPropriaFreteCtrc) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a linked document shows empty number, series and date cells.
                return vo.getNotaTerceirosCtrc() != null ? vo.getNotaTerceirosCtrc().getNumeroNota() : null;
            case 1:
                return vo.getNotaTerceirosCtrc() != null ? vo.getNotaTerceirosCtrc().getSerie() : null;
            case 2:
                return vo.getNotaTerceirosCtrc() != null ? vo.getNotaTerceirosCtrc().getDataEmissao() : null;
            case 3:
                return vo.getValorFreteCtrc();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        NotaFiscalPropriaFreteCtrc vo = (NotaFiscalPropriaFreteCtrc) getObject(rowIndex);
        switch (columnIndex) {
            case 3:
                // Expects the editor to hand back a Double; null clears the value, and any other
                // type throws ClassCastException.
                vo.setValorFreteCtrc((Double) value);
                break;
            default:
                break;
        }
        // Fired for every column, so the row repaints even when nothing was written.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
