/*
 * Declares six column headers for the phase table, with indexes 0 to 5 matching the cases of
 * FaseProdutivaTableModel.getValueAt.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao.model;

import mentor.gui.components.table.StandardColumnModel;

public class FaseProdutivaColumnModel extends StandardColumnModel {

    public FaseProdutivaColumnModel() {
        addColumn(criaColuna(0, 5, true, "Nr. Ordem"));
        addColumn(criaColuna(1, 25, true, "Descrição"));
        addColumn(criaColuna(2, 20, true, "Célula Produtiva"));
        addColumn(criaColuna(3, 8, true, "Qtde/Hora"));
        addColumn(criaColuna(4, 8, true, "Eficiência %"));
        addColumn(criaColuna(5, 4, true, "Ativo"));
    }
}
