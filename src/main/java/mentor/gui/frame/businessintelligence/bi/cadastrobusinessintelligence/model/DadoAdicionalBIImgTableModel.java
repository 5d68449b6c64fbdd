/*
 * Shows each BusinessIntelligenceDados image as its parameter key and its size in KB. Only the key
 * is editable, and it is normalized into the row object. The size is derived from the stored bytes
 * and cannot be edited.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import com.touchcomp.basementor.model.vo.BusinessIntelligenceDados;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Images of the BI, handed to its layouts as parameters: the parameter name (editable) and the
 * size of the image in KB.
 */
public class DadoAdicionalBIImgTableModel extends StandardTableModel {

    public DadoAdicionalBIImgTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return columnIndex == 0 ? String.class : Double.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The size column is read-only because it is computed from the bytes in getValueAt.
        return columnIndex == 0;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        BusinessIntelligenceDados o = (BusinessIntelligenceDados) getObject(rowIndex);
        if (columnIndex == 0) {
            return o.getChave();
        }
        // Gives the KB size rounded to one decimal: length / 102.4 is the size in tenths of KB,
        // round makes it whole, and / 10.0 turns it back into KB. For example, 1500 bytes gives
        // 14.648, which rounds to 15 and shows 1.5. Null bytes show 0.0.
        return o.getDados() != null ? Math.round(o.getDados().length / 102.4) / 10.0 : 0.0;
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // The key is trimmed and upper-cased, so "logo " becomes "LOGO". Inner spaces are kept,
        // unlike parameter names in DadosAdicionaisBIFrame. Null stays null.
        if (columnIndex == 0) {
            ((BusinessIntelligenceDados) getObject(rowIndex)).setChave(value != null ? value.toString().trim().toUpperCase() : null);
        }
        super.setValueAt(value, rowIndex, columnIndex);
    }
}
