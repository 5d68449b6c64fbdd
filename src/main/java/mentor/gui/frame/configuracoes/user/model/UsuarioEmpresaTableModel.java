/*
 * Adapts a list of UsuarioEmpresa rows to a four-column table. It reads company, person name,
 * group and active flag from each row and writes edits of the last two back into the same object.
 */
package mentor.gui.frame.configuracoes.user.model;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Companies a user may log into: company, the user's group in it (editable) and active
 * (editable, a 0/1 flag shown as a check box).
 */
public class UsuarioEmpresaTableModel extends StandardTableModel {

    /**
     * Object for the group column lets its combo editor hold Grupo values. Boolean makes the
     * active column a check box.
     */
    private final Class[] types = {String.class, String.class, Object.class, Boolean.class};

    public UsuarioEmpresaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only group and active, indices 2 and 3, can be edited.
        return columnIndex >= 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        UsuarioEmpresa o = (UsuarioEmpresa) getObject(rowIndex);
        Empresa e = o.getEmpresa();
        switch (columnIndex) {
            case 0:
                return e != null ? String.valueOf(e) : "";
            case 1:
                return e != null && e.getPessoa() != null ? e.getPessoa().getNome() : "";
            case 2:
                return o.getGrupo();
            case 3:
                // A null flag counts as active; any stored value other than 1 shows unchecked.
                return o.getAtivo() == null || o.getAtivo() == 1;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        UsuarioEmpresa o = (UsuarioEmpresa) getObject(rowIndex);
        if (columnIndex == 2) {
            // Any value that is not a Grupo, such as an empty combo choice, clears the group.
            o.setGrupo(value instanceof Grupo ? (Grupo) value : null);
        } else if (columnIndex == 3) {
            // A checked box stores 1; anything else stores 0.
            o.setAtivo(Boolean.TRUE.equals(value) ? (short) 1 : (short) 0);
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
