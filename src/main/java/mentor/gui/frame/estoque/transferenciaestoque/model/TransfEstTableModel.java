/*
 * Read-only model over TransferenciaCentroEstoque rows: the id, the transfer date and the note.
 * types declares column 1 as java.util.Date so the table picks its date renderer, and the
 * per-column arrays must keep three entries matching getColumnCount and getValueAt.
 */
package mentor.gui.frame.estoque.transferenciaestoque.model;

import com.touchcomp.basementor.model.vo.TransferenciaCentroEstoque;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Stock transfers that reserve the order.
 */
public class TransfEstTableModel extends StandardTableModel {

    private final boolean[] canEdit = {false, false, false};
    private final Class[] types = {Long.class, java.util.Date.class, String.class};

    public TransfEstTableModel(List objects) {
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
        return canEdit[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        TransferenciaCentroEstoque o = (TransferenciaCentroEstoque) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getIdentificador();
            case 1:
                // Returned as the Date itself, unformatted, so the date renderer chosen by the
                // column class formats it.
                return o.getDataTransferencia();
            case 2:
                return o.getObservacao();
            default:
                return null;
        }
    }
}
