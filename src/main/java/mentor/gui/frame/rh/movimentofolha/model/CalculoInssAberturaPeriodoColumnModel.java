/*
 * Defines the four columns of the period-opening table, with indices matching the table model's
 * column order.
 */
package mentor.gui.frame.rh.movimentofolha.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of CalculoInssAberturaPeriodoTableModel, in the same order.
 */
public class CalculoInssAberturaPeriodoColumnModel extends StandardColumnModel {

    public CalculoInssAberturaPeriodoColumnModel() {
        addColumn(criaColuna(0, 60, true, "Abertura"));
        addColumn(criaColuna(1, 90, true, "Data Início"));
        addColumn(criaColuna(2, 200, true, "Tipo de Folha"));
        addColumn(criaColuna(3, 90, true, "Movimentos"));
    }
}
