/*
 * Lays out the five columns of the advances-cancellation grid. Only Valor a Cancelar, index 4 and
 * the sole editable column of TituloAntecCancTableModel, gets a two-decimal field.
 */
package mentor.gui.frame.financeiro.cancantectitulos.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class TituloAntecCancColunmModel extends StandardColumnModel {

    public TituloAntecCancColunmModel() {
        addColumn(criaColuna(0, 10, true, "Título"));
        addColumn(criaColuna(1, 60, true, "Pessoa"));
        addColumn(criaColuna(2, 15, true, "Data Vencimento"));
        addColumn(criaColuna(3, 15, true, "Valor Título"));
        addColumn(criaColuna(4, 15, true, "Valor a Cancelar", new ContatoDoubleTextField(2)));
    }
}
