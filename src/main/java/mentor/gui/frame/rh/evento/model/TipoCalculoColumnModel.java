/*
 * Defines the seven read-only columns of the calculation type table (id, type, start date and four
 * yes/no columns), indexes matching TipoCalculoTableModel.getValueAt.
 */
package mentor.gui.frame.rh.evento.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TipoCalculoTableModel, in the same order.
 */
public class TipoCalculoColumnModel extends StandardColumnModel {

    public TipoCalculoColumnModel() {
        addColumn(criaColuna(0, 40, true, "Id."));
        addColumn(criaColuna(1, 200, true, "Tipo de Cálculo"));
        addColumn(criaColuna(2, 90, true, "Data Início"));
        addColumn(criaColuna(3, 50, true, "INSS"));
        addColumn(criaColuna(4, 50, true, "IRRF"));
        addColumn(criaColuna(5, 50, true, "FGTS"));
        addColumn(criaColuna(6, 50, true, "Ativo"));
    }
}
