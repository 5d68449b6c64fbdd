/*
 * Declares four columns whose indexes 0 to 3 match the getValueAt cases of
 * AlterarValorExportacaoTableModel; only the unit-value column is given a ContatoDoubleTextField.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.alterarvalroesexportacao.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of AlterarValorExportacaoTableModel, in its column order.
 */
public class AlterarValorExportacaoColumnModel extends StandardColumnModel {

    public AlterarValorExportacaoColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 25, true, "Produto"));
        addColumn(criaColuna(2, 8, true, "Quantidade"));
        addColumn(criaColuna(3, 8, true, "Vr. Unitário", new ContatoDoubleTextField(6)));
    }
}
