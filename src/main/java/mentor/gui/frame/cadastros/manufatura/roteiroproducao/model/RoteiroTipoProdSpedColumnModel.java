/*
 * Declares two column headers, code and SPED production type, with indexes 0 and 1 matching the
 * cases of RoteiroTipoProdSpedTableModel.getValueAt.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao.model;

import mentor.gui.components.table.StandardColumnModel;

public class RoteiroTipoProdSpedColumnModel extends StandardColumnModel {

    public RoteiroTipoProdSpedColumnModel() {
        addColumn(criaColuna(0, 5, true, "Código"));
        addColumn(criaColuna(1, 35, true, "Tipo de Produção SPED"));
    }
}
