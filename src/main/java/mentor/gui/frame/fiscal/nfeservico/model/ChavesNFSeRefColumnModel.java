/*
 * Declares the identifier column, width 6, and the NFS-e key column, width 50, for the table of
 * referenced keys.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ChavesNFSeRefTableModel indexes them.
 */
public class ChavesNFSeRefColumnModel extends StandardColumnModel {

    public ChavesNFSeRefColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id."));
        addColumn(criaColuna(1, 50, true, "Chave NFS-e"));
    }
}
