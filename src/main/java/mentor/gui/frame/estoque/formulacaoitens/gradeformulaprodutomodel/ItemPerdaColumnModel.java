/*
 * Three columns for the loss items of a formulation: production type, estimated percentage and
 * defect type. The last two have numeric editors that match the Double and Short cell classes of
 * ItemPerdaTableModel.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoShortTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ItemPerdaColumnModel extends StandardColumnModel {

    public ItemPerdaColumnModel() {
        addColumn(criaColuna(0, 25, true, "Tipo de Produção"));
        addColumn(criaColuna(1, 10, true, "Estimativa (%)", new ContatoDoubleTextField(4)));
        addColumn(criaColuna(2, 8, true, "Tipo Defeito", new ContatoShortTextField()));
    }
}
