/*
 * Shows each BusinessIntelligenceFormGer as its format and an allowed checkbox. The format is
 * read-only, and the checkbox writes the active flag into the row object as a short.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import com.touchcomp.basementor.model.vo.BusinessIntelligenceFormGer;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Output formats of the BI: the format and whether the BI may be generated in it (editable).
 */
public class FormatoGerBITableModel extends StandardTableModel {

    public FormatoGerBITableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return columnIndex == 0 ? String.class : Boolean.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the allowed flag can be edited, so the format of a row never changes here.
        return columnIndex == 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        BusinessIntelligenceFormGer o = (BusinessIntelligenceFormGer) getObject(rowIndex);
        if (columnIndex == 0) {
            // A null format shows an empty cell. Otherwise the cell shows the format's toString.
            return o.getFormatoGeracaoBI() != null ? o.getFormatoGeracaoBI().toString() : "";
        }
        // Only an active flag of exactly 1 shows as checked. Null or any other value shows
        // unchecked.
        return o.getAtivo() != null && o.getAtivo() == 1;
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // A checked box stores 1 and anything else, including null, stores 0. Column 0 is never
        // written to the object.
        if (columnIndex == 1) {
            ((BusinessIntelligenceFormGer) getObject(rowIndex)).setAtivo(Boolean.TRUE.equals(value) ? (short) 1 : (short) 0);
        }
        super.setValueAt(value, rowIndex, columnIndex);
    }
}
