/*
 * Declares the five columns of the title table; the due-date and value columns are created with a
 * date field and a two-decimal number field for entering those cells, the two columns the table
 * model lets the user edit.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of TituloNotaPropriaTableModel, in its column order.
 */
public class TituloNotaPropriaColumnModel extends StandardColumnModel {

    public TituloNotaPropriaColumnModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 10, true, "Data Emissão"));
        addColumn(criaColuna(2, 10, true, "Vencimento", new ContatoDateTextField()));
        addColumn(criaColuna(3, 10, true, "Valor", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(4, 25, true, "Pessoa"));
    }
}
