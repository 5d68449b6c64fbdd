/*
 * Defines the two columns, company id and company name, of the certificate configuration's company
 * table, each 20 wide.
 */
package mentor.gui.frame.ferramentas.ti.configuracoescertificado.model;

import mentor.gui.components.table.StandardColumnModel;

public class ConfigCertEmpresaColumnModel extends StandardColumnModel {

    public ConfigCertEmpresaColumnModel() {
        addColumn(criaColuna(0, 20, true, "Id. Empresa"));
        addColumn(criaColuna(1, 20, true, "Empresa"));
    }
}
