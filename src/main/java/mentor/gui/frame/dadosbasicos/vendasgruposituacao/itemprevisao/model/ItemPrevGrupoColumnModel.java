/*
 * Five headers for ItemPrevGrupoTableModel. Only the forecast-value column, index 3, is given a
 * ContatoDoubleTextField (argument 2), which matches the one cell the table model reports as
 * editable.
 */
package mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ItemPrevGrupoColumnModel extends StandardColumnModel {

    public ItemPrevGrupoColumnModel() {
        addColumn(criaColuna(0, 30, true, "Grupo de Situação"));
        addColumn(criaColuna(1, 10, true, "Data Inicial"));
        addColumn(criaColuna(2, 10, true, "Data Final"));
        addColumn(criaColuna(3, 12, true, "Valor Previsto", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(4, 12, true, "Valor Real"));
    }
}
