/*
 * Defines the two columns, origin and document, that OrigemTituloTableModel fills at indexes 0 and
 * 1.
 */
package mentor.gui.frame.financeiro.baixatitulo.model;

import mentor.gui.components.table.StandardColumnModel;

public class OrigemTituloColumnModel extends StandardColumnModel {

    public OrigemTituloColumnModel() {
        addColumn(criaColuna(0, 25, true, "Origem"));
        addColumn(criaColuna(1, 40, true, "Documento"));
    }
}
