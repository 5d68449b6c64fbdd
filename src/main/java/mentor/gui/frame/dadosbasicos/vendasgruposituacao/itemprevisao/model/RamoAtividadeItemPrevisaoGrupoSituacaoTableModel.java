/*
 * Read-only table model that lists, for each activity-branch link of a forecast item, the branch's
 * id and its toString text.
 */
package mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model;

import com.touchcomp.basementor.model.vo.RamoAtividadeItemPrevisaoGrupoSituacao;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * The activity-branch rows of a forecast item: identifier and name of the linked branch (read only).
 */
public class RamoAtividadeItemPrevisaoGrupoSituacaoTableModel extends StandardTableModel {

    public RamoAtividadeItemPrevisaoGrupoSituacaoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int column) {
        // Only column 0 reports Long; the rest report String.
        return column == 0 ? Long.class : String.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    @Override
    public Object getValueAt(int row, int column) {
        RamoAtividadeItemPrevisaoGrupoSituacao vo = (RamoAtividadeItemPrevisaoGrupoSituacao) getObject(row);
        // A row whose link has no branch returns null in every column.
        if (vo.getRamoAtividade() == null) {
            return null;
        }
        // Column 1 uses the branch's toString rather than a named field.
        return column == 0 ? vo.getRamoAtividade().getIdentificador() : vo.getRamoAtividade().toString();
    }
}
