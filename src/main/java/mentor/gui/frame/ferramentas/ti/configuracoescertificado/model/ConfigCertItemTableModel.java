/*
 * Table model for the property/value lines of a certificate configuration: column 0 shows the
 * property's description and is fixed, and column 1 is the editable text value. setValueAt writes
 * the typed text straight into the ConfiguracaoCertificadoItem, so an edit changes the entity as
 * soon as the cell is committed.
 */
package mentor.gui.frame.ferramentas.ti.configuracoescertificado.model;

import com.touchcomp.basementor.model.vo.ConfiguracaoCertificadoItem;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ConfigCertItemTableModel extends StandardTableModel {

    public ConfigCertItemTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the value column accepts edits; the property description never does.
        return columnIndex == 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ConfiguracaoCertificadoItem vo = (ConfiguracaoCertificadoItem) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getPropCertificadoConexao() != null ? vo.getPropCertificadoConexao().getDescricao() : null;
            case 1:
                return vo.getValor();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ConfiguracaoCertificadoItem vo = (ConfiguracaoCertificadoItem) getObject(rowIndex);
        switch (columnIndex) {
            case 1:
                // Stored as text; the String class declared for column 1 gives the table a text
                // editor.
                vo.setValor((String) value);
                break;
        }
    }
}
