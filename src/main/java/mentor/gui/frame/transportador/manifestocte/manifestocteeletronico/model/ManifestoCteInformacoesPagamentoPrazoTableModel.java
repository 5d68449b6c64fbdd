/*
 * Exposes the term-payment installments as a fully editable table of number, due date and value.
 * Each cell reads and writes the ManifestoCteInformacoesPagamentoPrazo at that row of the list
 * given to the constructor.
 */
package mentor.gui.frame.transportador.manifestocte.manifestocteeletronico.model;

import com.touchcomp.basementor.model.vo.ManifestoCteInformacoesPagamentoPrazo;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ManifestoCteInformacoesPagamentoPrazoTableModel extends StandardTableModel {

    public ManifestoCteInformacoesPagamentoPrazoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // These classes match what setValueAt casts to: Integer for the number, Date for the due
        // date and Double for the value.
        switch (columnIndex) {
            case 0:
                return Integer.class;
            case 1:
                return java.util.Date.class;
            case 2:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 0 || columnIndex == 1 || columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ManifestoCteInformacoesPagamentoPrazo vo = (ManifestoCteInformacoesPagamentoPrazo) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNumeroParcela();
            case 1:
                return vo.getDataVencimentoParcela();
            case 2:
                return vo.getValorParcela();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ManifestoCteInformacoesPagamentoPrazo vo = (ManifestoCteInformacoesPagamentoPrazo) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Each value is cast without conversion, so the editor must supply an Integer, a
                // Date or a Double for its column; null clears the field.
                vo.setNumeroParcela((Integer) value);
                break;
            case 1:
                vo.setDataVencimentoParcela((java.util.Date) value);
                break;
            case 2:
                vo.setValorParcela((Double) value);
                break;
        }
    }
}
