/*
 * Declares the eight columns of a title list, each criaColuna call taking the model index as its
 * first argument. A table model's getValueAt must answer the same index, or the headers here sit
 * over the wrong data.
 */
package mentor.gui.frame.financeiro.titulo.titulomodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of a title list: id, person, issue date, due date, value, open balance, installment and
 * observation. Table models showing titles use these indexes.
 */
public class TituloColunModel extends StandardColumnModel {

    public TituloColunModel() {
        addColumn(criaColuna(0, 10, true, "Identificador"));
        addColumn(criaColuna(1, 60, true, "Pessoa"));
        addColumn(criaColuna(2, 15, true, "Data Emissão"));
        addColumn(criaColuna(3, 15, true, "Data Vencimento"));
        addColumn(criaColuna(4, 15, true, "Valor"));
        addColumn(criaColuna(5, 15, true, "Saldo"));
        addColumn(criaColuna(6, 10, true, "Parcela"));
        addColumn(criaColuna(7, 60, true, "Observação"));
    }
}
