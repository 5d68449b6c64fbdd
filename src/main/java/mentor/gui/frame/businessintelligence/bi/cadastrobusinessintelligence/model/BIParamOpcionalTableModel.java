/*
 * Shows each BusinessIntelligenceInfParam as its key and its numeric value. Only the value column
 * is editable, and edits are written into the row object before the base model gets them.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import com.touchcomp.basementor.model.vo.BusinessIntelligenceInfParam;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Optional printing parameters of the BI: the key (read only) and its value (editable).
 */
public class BIParamOpcionalTableModel extends StandardTableModel {

    public BIParamOpcionalTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        // Column 1 is declared Double, so JTable's standard number editor is used for it and hands
        // setValueAt a Number.
        return columnIndex == 0 ? String.class : Double.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        BusinessIntelligenceInfParam o = (BusinessIntelligenceInfParam) getObject(rowIndex);
        return columnIndex == 0 ? o.getChave() : o.getValorParametro();
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        BusinessIntelligenceInfParam o = (BusinessIntelligenceInfParam) getObject(rowIndex);
        if (columnIndex == 1) {
            // Any value that is not a Number, including null, clears the value to null. An Integer
            // 5 is stored as 5.0.
            o.setValorParametro(value instanceof Number ? ((Number) value).doubleValue() : null);
        }
        // super receives the original value object, not the converted double.
        super.setValueAt(value, rowIndex, columnIndex);
    }
}
