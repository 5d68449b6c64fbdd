/*
 * Declares four headers whose indexes 0 to 3 match ComProdTableModel's switch: identifier,
 * registration date, entry/exit date and item count.
 */
package mentor.gui.frame.estoque.comunicadoproducao.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ComProdTableModel, in its column order.
 */
public class ComProdColumnModel extends StandardColumnModel {

    public ComProdColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 10, true, "Data Cadastro"));
        addColumn(criaColuna(2, 10, true, "Data Entrada/Saída"));
        addColumn(criaColuna(3, 5, true, "Itens"));
    }
}
