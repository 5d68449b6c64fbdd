/*
 * Builds the five columns of the S-2299 rubrics table: description 250 wide, the rest 90, in the
 * index order of Rubricas2299TableModel's getValueAt.
 */
package mentor.gui.frame.rh.recisao.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of Rubricas2299TableModel, in the same order.
 */
public class Rubricas2299ColumnModel extends StandardColumnModel {

    public Rubricas2299ColumnModel() {
        addColumn(criaColuna(0, 90, true, "Código"));
        addColumn(criaColuna(1, 250, true, "Rubrica"));
        addColumn(criaColuna(2, 90, true, "Tipo Rubrica"));
        addColumn(criaColuna(3, 90, true, "Referência"));
        addColumn(criaColuna(4, 90, true, "Valor"));
    }
}
