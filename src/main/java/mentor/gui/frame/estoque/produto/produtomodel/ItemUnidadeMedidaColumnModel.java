/*
 * Declares four columns (unit, conversion factor, use on output and active) at indexes 0 to 3.
 * Only the conversion factor gets its own ContatoDoubleTextField editor.
 */
package mentor.gui.frame.estoque.produto.produtomodel;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ItemUnidadeMedidaColumnModel extends StandardColumnModel {

    public ItemUnidadeMedidaColumnModel() {
        addColumn(criaColuna(0, 6, true, "Unidade"));
        addColumn(criaColuna(1, 10, true, "Fator Conversão", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(2, 6, true, "Usar na saída"));
        addColumn(criaColuna(3, 5, true, "Ativo"));
    }
}
