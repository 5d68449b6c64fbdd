/*
 * Column layout for ModFiscalGrupTableModel: the fiscal model id and its description, matching
 * model indexes 0 and 1.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model;

import mentor.gui.components.table.StandardColumnModel;

public class ModFiscalGrupColumnModel extends StandardColumnModel {

    public ModFiscalGrupColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Modelo"));
        addColumn(criaColuna(1, 40, true, "Descrição"));
    }
}
