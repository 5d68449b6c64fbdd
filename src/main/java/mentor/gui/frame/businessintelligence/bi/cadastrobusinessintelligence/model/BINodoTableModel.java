/*
 * Shows each BusinessIntelligenceNodo row through its nested nodo's identifier and description.
 * Every cell is read-only.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import com.touchcomp.basementor.model.vo.BusinessIntelligenceNodo;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Menu nodes (screens) the BI is linked to: node id and description (read only).
 */
public class BINodoTableModel extends StandardTableModel {

    public BINodoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return columnIndex == 0 ? Long.class : String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // No cell is editable, so rows change only through the list given to the model.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        BusinessIntelligenceNodo o = (BusinessIntelligenceNodo) getObject(rowIndex);
        // A row whose nodo is null shows both cells empty instead of throwing a
        // NullPointerException.
        if (o.getNodo() == null) {
            return null;
        }
        return columnIndex == 0 ? o.getNodo().getIdentificador() : o.getNodo().getDescricao();
    }
}
