/*
 * Makes every cell of a freight-payment component row editable: type, value and free description,
 * each read from and written straight into the ManifestoCteComponentesPagamentoFrete at that row.
 */
package mentor.gui.frame.transportador.manifestocte.manifestocteeletronico.model;

import com.touchcomp.basementor.model.vo.ManifestoCteComponentesPagamentoFrete;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ManifestoCteComponentesPagamentoFreteTableModel extends StandardTableModel {

    public ManifestoCteComponentesPagamentoFreteTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Short.class;
            case 1:
                return Double.class;
            case 2:
                return String.class;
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
        ManifestoCteComponentesPagamentoFrete vo = (ManifestoCteComponentesPagamentoFrete) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getTipoComponente();
            case 1:
                return vo.getValorComponente();
            case 2:
                return vo.getDescComponenteTipoOutros();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ManifestoCteComponentesPagamentoFrete vo = (ManifestoCteComponentesPagamentoFrete) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // The type is parsed from the value's text, so a Short or a String such as "3"
                // both work and null clears it. Text that is not a whole number in Short range
                // makes Short.valueOf throw NumberFormatException.
                vo.setTipoComponente(value == null ? null : Short.valueOf(value.toString()));
                break;
            case 1:
                // Value and description are cast directly, so the editor must hand over a Double
                // and a String, or null.
                vo.setValorComponente((Double) value);
                break;
            case 2:
                vo.setDescComponenteTipoOutros((String) value);
                break;
        }
    }
}
