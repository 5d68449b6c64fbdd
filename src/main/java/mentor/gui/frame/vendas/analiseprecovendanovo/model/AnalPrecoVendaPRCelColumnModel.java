/*
 * Builds the seven headers of the production-cell price table, from level through total value.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of AnalPrecoVendaPRCelTableModel, in the same order.
 */
public class AnalPrecoVendaPRCelColumnModel extends StandardColumnModel {

    public AnalPrecoVendaPRCelColumnModel() {
        addColumn(criaColuna(0, 5, true, "Nível"));
        addColumn(criaColuna(1, 20, true, "Célula Produtiva"));
        // Description, both hour columns and the planned value get their own editors; level, cell
        // and total value get none here.
        addColumn(criaColuna(2, 25, true, "Descrição", new ContatoTextField()));
        addColumn(criaColuna(3, 9, true, "Horas Execução", new ContatoDoubleTextField(4)));
        addColumn(criaColuna(4, 9, true, "Horas Totais", new ContatoDoubleTextField(4)));
        addColumn(criaColuna(5, 10, true, "Valor Previsto", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(6, 10, true, "Valor Total"));
    }
}
