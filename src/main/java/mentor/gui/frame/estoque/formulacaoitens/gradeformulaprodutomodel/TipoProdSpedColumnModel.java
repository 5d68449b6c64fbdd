/*
 * Declares two columns, the code and the SPED production type description; the matching table
 * model must answer indexes 0 and 1 in that order.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import mentor.gui.components.table.StandardColumnModel;

public class TipoProdSpedColumnModel extends StandardColumnModel {

    public TipoProdSpedColumnModel() {
        addColumn(criaColuna(0, 5, true, "Código"));
        addColumn(criaColuna(1, 35, true, "Tipo de Produção SPED"));
    }
}
