/*
 * Shows each ItemBloqueioDesbClientes row through its ClienteContSistemasCnpj and that record's
 * Pessoa, as four read-only cells.
 */
package mentor.gui.frame.controleinterno.bloqueiodesbloqueioclientes.model;

import com.touchcomp.basementor.model.vo.ClienteContSistemasCnpj;
import com.touchcomp.basementor.model.vo.ItemBloqueioDesbClientes;
import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Clients of a block/unblock record: id, name, trade name and CNPJ (read only).
 */
public class ItemBloqDesbTableModel extends StandardTableModel {

    /**
     * Indexed by column with no bounds check, so it must hold as many entries as getColumnCount
     * returns; a larger index throws ArrayIndexOutOfBoundsException.
     */
    private final Class[] types = {Long.class, String.class, String.class, String.class};

    public ItemBloqDesbTableModel(List objects) {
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
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemBloqueioDesbClientes o = (ItemBloqueioDesbClientes) getObject(rowIndex);
        ClienteContSistemasCnpj c = o.getClienteContSistCnpj();
        // Either link may be missing: a row without its CNPJ record or its person shows a null id
        // and empty texts instead of failing.
        Pessoa p = c != null ? c.getPessoa() : null;
        switch (columnIndex) {
            case 0:
                return c != null ? c.getIdentificador() : null;
            case 1:
                return p != null ? p.getNome() : "";
            case 2:
                return p != null ? p.getNomeFantasia() : "";
            case 3:
                // The CNPJ is shown exactly as stored in the person's complement, and an absent
                // complement gives an empty cell.
                return p != null && p.getComplemento() != null ? p.getComplemento().getCnpj() : "";
            default:
                return null;
        }
    }
}
