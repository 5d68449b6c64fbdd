/*
 * Declares the CST and PIS/COFINS incidence columns at indexes 0 and 1, read by
 * ParamNatReceitaPisCofinsTableModel.
 */
package mentor.gui.frame.estoque.produto.model;

import mentor.gui.components.table.StandardColumnModel;

public class ParamNatReceitaPisCofinsColumnModel extends StandardColumnModel {

    public ParamNatReceitaPisCofinsColumnModel() {
        addColumn(criaColuna(0, 6, true, "CST"));
        addColumn(criaColuna(1, 35, true, "Incidência PIS/COFINS"));
    }
}
