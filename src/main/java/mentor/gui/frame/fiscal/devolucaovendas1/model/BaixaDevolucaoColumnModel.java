/*
 * Registers five columns, indexes 0 to 4, matching the table model's getValueAt order. Only the
 * write-off column gets a ContatoDoubleTextField editor, since it is the one column that model
 * lets users edit.
 */
package mentor.gui.frame.fiscal.devolucaovendas1.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of BaixaDevolucaoTableModel, in its column order.
 */
public class BaixaDevolucaoColumnModel extends StandardColumnModel {

    public BaixaDevolucaoColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Título"));
        addColumn(criaColuna(1, 10, true, "Vencimento"));
        addColumn(criaColuna(2, 10, true, "Valor"));
        addColumn(criaColuna(3, 10, true, "Saldo"));
        addColumn(criaColuna(4, 10, true, "Valor Baixa", new ContatoDoubleTextField(6)));
    }
}
