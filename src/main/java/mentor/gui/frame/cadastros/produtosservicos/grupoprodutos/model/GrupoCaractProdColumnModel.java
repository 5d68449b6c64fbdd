/*
 * Column layout for GrupoCaractProdTableModel: the index and the characteristic type description,
 * in index order 0 and 1.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model;

import mentor.gui.components.table.StandardColumnModel;

public class GrupoCaractProdColumnModel extends StandardColumnModel {

    public GrupoCaractProdColumnModel() {
        addColumn(criaColuna(0, 4, true, "Índice"));
        addColumn(criaColuna(1, 30, true, "Tipo de Característica"));
    }
}
