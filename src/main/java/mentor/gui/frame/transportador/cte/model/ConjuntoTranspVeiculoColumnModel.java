/*
 * Defines the three column headers of the carrier-set vehicle table; each index must match the
 * column ConjuntoTranspVeiculoTableModel returns for it.
 */
package mentor.gui.frame.transportador.cte.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ConjuntoTranspVeiculoTableModel indexes them.
 */
public class ConjuntoTranspVeiculoColumnModel extends StandardColumnModel {

    public ConjuntoTranspVeiculoColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id."));
        addColumn(criaColuna(1, 10, true, "Placa"));
        addColumn(criaColuna(2, 6, true, "Placa Principal"));
    }
}
