/*
 * Lays out six columns whose indexes 0 to 5 follow the TIPOS array of VolumeNFeTableModel:
 * quantity, kind, brand, numbering, net weight and gross weight. Reordering them here alone would
 * pair headers with the wrong values.
 */
package mentor.gui.frame.estoque.componentesestnota.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of VolumeNFeTableModel.
 */
public class VolumeNFeColumnModel extends StandardColumnModel {

    public VolumeNFeColumnModel() {
        addColumn(criaColuna(0, 8, true, "Quantidade"));
        addColumn(criaColuna(1, 15, true, "Espécie"));
        addColumn(criaColuna(2, 15, true, "Marca"));
        addColumn(criaColuna(3, 15, true, "Numeração"));
        addColumn(criaColuna(4, 10, true, "Peso Líquido"));
        addColumn(criaColuna(5, 10, true, "Peso Bruto"));
    }
}
