/*
 * Defines the four column headers for the clients of a block/unblock record: id, client name,
 * trade name and CNPJ.
 */
package mentor.gui.frame.controleinterno.bloqueiodesbloqueioclientes.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemBloqDesbTableModel, in the same order.
 */
public class ItemBloqDesbColumnModel extends StandardColumnModel {

    /**
     * The leading numbers 0 to 3 match the cases of ItemBloqDesbTableModel.getValueAt.
     */
    public ItemBloqDesbColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 28, true, "Cliente"));
        addColumn(criaColuna(2, 21, true, "Nome Fantasia"));
        addColumn(criaColuna(3, 11, true, "CNPJ"));
    }
}
