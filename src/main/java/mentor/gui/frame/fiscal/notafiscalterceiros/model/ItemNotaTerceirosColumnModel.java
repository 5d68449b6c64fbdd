/*
 * Defines the seven headers of the invoice item table in the index order read by
 * ItemNotaTerceirosTableModel.getValueAt.
 */
package mentor.gui.frame.fiscal.notafiscalterceiros.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ItemNotaTerceirosTableModel indexes them.
 */
public class ItemNotaTerceirosColumnModel extends StandardColumnModel {

    public ItemNotaTerceirosColumnModel() {
        addColumn(criaColuna(0, 5, true, "Nr. Item"));
        addColumn(criaColuna(1, 6, true, "Id. Produto"));
        addColumn(criaColuna(2, 30, true, "Produto"));
        // The quantity and the three value columns each take a ContatoDoubleTextField with its own
        // argument; keep them in step with the Double classes the table model reports.
        addColumn(criaColuna(3, 8, true, "Quantidade", new ContatoDoubleTextField(4)));
        addColumn(criaColuna(4, 10, true, "Vr. Unitário", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(5, 8, true, "Vr. Produto", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(6, 8, true, "Vr. Serviço", new ContatoDoubleTextField(2)));
    }
}
