/*
 * Four columns whose indexes 0 to 3 match the switch cases of TituloGeradoAntecipadoTableModel;
 * index 0, the installment number, is the one that table model keeps read-only.
 */
package mentor.gui.frame.financeiro.titulo.titulomodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TituloGeradoAntecipadoTableModel, in the same order.
 */
public class TituloGeradoAntecipadoColumnModel extends StandardColumnModel {

    public TituloGeradoAntecipadoColumnModel() {
        addColumn(criaColuna(0, 30, true, "Nr. Parcela"));
        addColumn(criaColuna(1, 50, true, "Vencimento"));
        addColumn(criaColuna(2, 60, true, "Valor"));
        addColumn(criaColuna(3, 150, true, "Observação"));
    }
}
