/*
 * Defines the property and value columns of the certificate configuration item table, matching
 * indexes 0 and 1 of ConfigCertItemTableModel.
 */
package mentor.gui.frame.ferramentas.ti.configuracoescertificado.model;

import mentor.gui.components.table.StandardColumnModel;

public class ConfigCertItemColumnModel extends StandardColumnModel {

    public ConfigCertItemColumnModel() {
        addColumn(criaColuna(0, 20, true, "Propriedade"));
        addColumn(criaColuna(1, 20, true, "Valor"));
    }
}
