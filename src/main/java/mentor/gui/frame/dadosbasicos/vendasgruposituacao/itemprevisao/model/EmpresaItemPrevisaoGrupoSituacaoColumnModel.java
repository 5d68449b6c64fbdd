/*
 * Two column headers, identifier and company name. Their indexes 0 and 1 match
 * EmpresaItemPrevisaoGrupoSituacaoTableModel's getValueAt.
 */
package mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model;

import mentor.gui.components.table.StandardColumnModel;

public class EmpresaItemPrevisaoGrupoSituacaoColumnModel extends StandardColumnModel {

    public EmpresaItemPrevisaoGrupoSituacaoColumnModel() {
        addColumn(criaColuna(0, 8, true, "Identificador"));
        addColumn(criaColuna(1, 40, true, "Empresa"));
    }
}
