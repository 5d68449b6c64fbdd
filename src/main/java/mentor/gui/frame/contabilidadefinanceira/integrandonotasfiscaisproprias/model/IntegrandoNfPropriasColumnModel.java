/*
 * Defines five columns in this order: selection check box, invoice number, series, issue date and
 * accounting batch. Their indices must match getValueAt of the table model.
 */
package mentor.gui.frame.contabilidadefinanceira.integrandonotasfiscaisproprias.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of IntegrandoNfPropriasTableModel, in its column order.
 */
public class IntegrandoNfPropriasColumnModel extends StandardColumnModel {

    public IntegrandoNfPropriasColumnModel() {
        addColumn(criaColuna(0, 4, true, "Integrar"));
        addColumn(criaColuna(1, 8, true, "Nr. Nota"));
        addColumn(criaColuna(2, 5, true, "Série"));
        addColumn(criaColuna(3, 10, true, "Data Emissão"));
        addColumn(criaColuna(4, 8, true, "Lote Contábil"));
    }
}
