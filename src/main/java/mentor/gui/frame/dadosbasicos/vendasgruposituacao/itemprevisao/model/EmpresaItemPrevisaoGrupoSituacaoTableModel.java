/*
 * Read-only table model that shows, for each company link of a forecast item, the linked company's
 * id and its person's name.
 */
package mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model;

import com.touchcomp.basementor.model.vo.EmpresaItemPrevisaoGrupoSituacao;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * The company rows of a forecast item: identifier and name of the linked company (read only).
 */
public class EmpresaItemPrevisaoGrupoSituacaoTableModel extends StandardTableModel {

    public EmpresaItemPrevisaoGrupoSituacaoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int column) {
        // Column 0 holds the Long id; every other index is reported as String.
        return column == 0 ? Long.class : String.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    @Override
    public Object getValueAt(int row, int column) {
        EmpresaItemPrevisaoGrupoSituacao vo = (EmpresaItemPrevisaoGrupoSituacao) getObject(row);
        // A row with no company returns null for both cells instead of failing.
        if (vo.getEmpresa() == null) {
            return null;
        }
        // Any column other than 0 yields the name of the company's person.
        return column == 0 ? vo.getEmpresa().getIdentificador() : vo.getEmpresa().getPessoa().getNome();
    }
}
