/*
 * Two column headers, identifier and activity branch, for
 * RamoAtividadeItemPrevisaoGrupoSituacaoTableModel, at the indexes its getValueAt reads.
 */
package mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model;

import mentor.gui.components.table.StandardColumnModel;

public class RamoAtividadeItemPrevisaoGrupoSituacaoColumnModel extends StandardColumnModel {

    public RamoAtividadeItemPrevisaoGrupoSituacaoColumnModel() {
        addColumn(criaColuna(0, 8, true, "Identificador"));
        addColumn(criaColuna(1, 40, true, "Ramo de Atividade"));
    }
}
