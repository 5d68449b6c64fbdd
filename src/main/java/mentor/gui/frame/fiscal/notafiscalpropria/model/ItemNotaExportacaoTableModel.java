/*
 * Edits the export data of an item in place: getValueAt and setValueAt map indices 0 to 2 to the
 * same three ItemNotaExportacao properties, so each typed value goes straight into the row object
 * held by the caller's list.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.ItemNotaExportacao;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Export data of an invoice item, one ItemNotaExportacao per row, editable.
 */
public class ItemNotaExportacaoTableModel extends StandardTableModel {

    public ItemNotaExportacaoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        // Must match the three columns built by ItemNotaExportacaoColumnModel.
        return 3;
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
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // All three columns can be edited; an added column would also need cases in the value
        // methods.
        return columnIndex == 0 || columnIndex == 1 || columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Rows are assumed to be ItemNotaExportacao; another element type fails with
        // ClassCastException.
        ItemNotaExportacao vo = (ItemNotaExportacao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getNrRegistroExportacao();
            case 1:
                return vo.getNrAtoConcessorioDrawback();
            case 2:
                return vo.getChaveNFeRecExportacao();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ItemNotaExportacao vo = (ItemNotaExportacao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // The casts rely on the text field editors handing back Strings; a null value
                // simply clears the field.
                vo.setNrRegistroExportacao((String) value);
                break;
            case 1:
                vo.setNrAtoConcessorioDrawback((String) value);
                break;
            case 2:
                vo.setChaveNFeRecExportacao((String) value);
                break;
            default:
                break;
        }
        // Fired for any column so the edited row is always repainted.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
