/*
 * Six columns for the leftover items of a formulation: product id, name, colour and production
 * type, followed by the two editable percentages, estimate and dismantling cost share. The two
 * percentages use ContatoDoubleTextField editors that match the Double cells of
 * ItemSobraTableModel.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ItemSobraColumnModel extends StandardColumnModel {

    public ItemSobraColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 30, true, "Produto"));
        addColumn(criaColuna(2, 10, true, "Cor"));
        addColumn(criaColuna(3, 20, true, "Tipo de Produção"));
        addColumn(criaColuna(4, 10, true, "Estimativa (%)", new ContatoDoubleTextField(4)));
        addColumn(criaColuna(5, 10, true, "% Custo Desmanche", new ContatoDoubleTextField(4)));
    }
}
