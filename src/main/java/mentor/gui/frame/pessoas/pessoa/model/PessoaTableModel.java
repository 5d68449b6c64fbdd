/*
 * Shows a list of Pessoa rows read-only, taking id, name and trade name straight from the entity
 * and the formatted CNPJ/CPF from its complement.
 */
package mentor.gui.frame.pessoas.pessoa.model;

import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;
import mentor.util.FormatUtil;

/**
 * People: id, name, trade name and CNPJ/CPF (read only).
 */
public class PessoaTableModel extends StandardTableModel {

    private final Class[] types = {Long.class, String.class, String.class, String.class};

    public PessoaTableModel(List objects) {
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
        // No cell can be edited, so no setValueAt is needed.
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Pessoa p = (Pessoa) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return p.getIdentificador();
            case 1:
                return p.getNome();
            case 2:
                return p.getNomeFantasia();
            case 3:
                // A person with no complement shows an empty string rather than null, so the
                // column never calls FormatUtil with a missing complement.
                return p.getComplemento() != null ? FormatUtil.formatCNPJCPF(p.getComplemento().getCnpj()) : "";
            default:
                return null;
        }
    }
}
