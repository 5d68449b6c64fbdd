/*
 * Defines the four table columns in the order the item table model indexes them: asset, request,
 * approved and select, each with its width and header.
 */
package mentor.gui.frame.manutencequipamentos.controlesolicitacaoservico.model;

import mentor.gui.components.table.StandardColumnModel;

public class ItemControleSolicitacaoColumnModel extends StandardColumnModel {

    public ItemControleSolicitacaoColumnModel() {

        addColumn(criaColuna(0, 10, true, "Ativo"));
        addColumn(criaColuna(1, 40, true, "Solicitação"));
        addColumn(criaColuna(2, 10, true, "Aprovado"));
        addColumn(criaColuna(3, 10, true, "Selecionar"));
    }
}
