/*
 * Adapts rows of two-element arrays to a five-column table. Invoice details come from the
 * IntegracaoNotaPropriaNotas in slot 0 and its nota própria. The check box, the only editable
 * column, reads and writes the Boolean in slot 1.
 */
package mentor.gui.frame.contabilidadefinanceira.integrandonotasfiscaisproprias.model;

import com.touchcomp.basementor.model.vo.IntegracaoNotaPropriaNotas;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Own invoices of an accounting integration; each row is {IntegracaoNotaPropriaNotas, Boolean selected}.
 */
public class IntegrandoNfPropriasTableModel extends StandardTableModel {

    public IntegrandoNfPropriasTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                // Boolean gives the first column a check-box renderer and editor.
                return Boolean.class;
            case 1:
                return Integer.class;
            case 2:
                return String.class;
            case 3:
                return Date.class;
            case 4:
                return Long.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 0;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object[] vo = (Object[]) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // The selection flag is stored in the row array beside the invoice.
                return vo[1];
            case 1:
                return ((IntegracaoNotaPropriaNotas) vo[0]).getNotaPropria().getNumeroNota();
            case 2:
                return ((IntegracaoNotaPropriaNotas) vo[0]).getNotaPropria().getSerie();
            case 3:
                return ((IntegracaoNotaPropriaNotas) vo[0]).getNotaPropria().getDataEmissaoNota();
            case 4:
                // Null when the invoice is not yet in an accounting batch; otherwise the batch
                // identifier.
                return ((IntegracaoNotaPropriaNotas) vo[0]).getLoteContabil() != null ? ((IntegracaoNotaPropriaNotas) vo[0]).getLoteContabil().getIdentificador() : null;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        Object[] vo = (Object[]) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Writes into the row array held by the list, so the selection is read back later
                // from those same arrays.
                vo[1] = value;
                break;
            default:
                break;
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
