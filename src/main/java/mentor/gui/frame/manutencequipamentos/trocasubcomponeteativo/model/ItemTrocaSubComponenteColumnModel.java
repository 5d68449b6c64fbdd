/*
 * Declares the six table columns at indices 0 to 5, in the order ItemTrocaSubComponenteTableModel
 * reads them. Only columns 3 and 4 get editors: a date field and a two-decimal number field. These
 * are the two cells the table model lets the user change.
 */
package mentor.gui.frame.manutencequipamentos.trocasubcomponeteativo.model;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemTrocaSubComponenteTableModel, in its column order.
 */
public class ItemTrocaSubComponenteColumnModel extends StandardColumnModel {

    public ItemTrocaSubComponenteColumnModel() {
        addColumn(criaColuna(0, 15, true, "Tipo Ponto Controle"));
        addColumn(criaColuna(1, 12, true, "Data Coleta Final"));
        addColumn(criaColuna(2, 10, true, "Valor Coleta Final"));
        addColumn(criaColuna(3, 12, true, "Data Nova Coleta", new ContatoDateTextField()));
        addColumn(criaColuna(4, 10, true, "Valor Nova Coleta", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(5, 10, true, "Valor Acumulado"));
    }
}
