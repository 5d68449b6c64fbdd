/*
 * Column layout for ItemRemessaFolhaCnabTableModel: employee id and name, payment date, payment
 * value with a ContatoDoubleTextField(2) component, and the title id.
 */
package mentor.gui.frame.cnab.folha.remessa.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ItemRemessaFolhaCnabColumnModel extends StandardColumnModel {

    public ItemRemessaFolhaCnabColumnModel() {
        addColumn(criaColuna(0, 10, true, "Id. Colab."));
        addColumn(criaColuna(1, 80, true, "Colaborador"));
        addColumn(criaColuna(2, 20, true, "Data Pagamento"));
        addColumn(criaColuna(3, 20, true, "Valor Pagamento", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(4, 15, true, "Título"));
    }
}
