/*
 * Header types follow the model: Seq. and Tamanho are integers, Numérico and Obrigatório are
 * booleans drawn as checkboxes, and the rest are text. No column is given its own editor.
 */
package mentor.gui.frame.cnabnovo.configuracoes.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemConfiguracaoCnabMasterTableModel, indexes 0 to 7.
 */
public class ItemConfiguracaoCnabMasterColumnModel extends StandardColumnModel {

    public ItemConfiguracaoCnabMasterColumnModel() {
        addColumn(criaColuna(0, 10, true, "Seq."));
        addColumn(criaColuna(1, 60, true, "Campo"));
        addColumn(criaColuna(2, 30, true, "Posição Inicial/Final"));
        addColumn(criaColuna(3, 15, true, "Tamanho"));
        addColumn(criaColuna(4, 15, true, "Numérico"));
        addColumn(criaColuna(5, 15, true, "Obrigatório"));
        addColumn(criaColuna(6, 40, true, "Chave"));
        addColumn(criaColuna(7, 60, true, "Conteúdo"));
    }
}
