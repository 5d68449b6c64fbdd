/*
 * Sets the four headers of the table of group companies and branches, with the person id first and
 * the CNPJ last.
 */
package mentor.gui.frame.controleinterno.clientecontatosistemas.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of GrupoEmpFiliaisTableModel, in the same order.
 */
public class GrupoEmpFiliaisColumnModel extends StandardColumnModel {

    /**
     * The numbers 0 to 3 follow the cases of the table model.
     */
    public GrupoEmpFiliaisColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id. Pessoa"));
        addColumn(criaColuna(1, 35, true, "Empresa / Filial"));
        addColumn(criaColuna(2, 25, true, "Nome Fantasia"));
        addColumn(criaColuna(3, 15, true, "CNPJ"));
    }
}
