/*
 * Lays out five item columns. Quantity, unit value and value get double editors built with 6, 8
 * and 2, and they sit at indexes 2 to 4 of the table model.
 */
package mentor.gui.frame.fiscal.nfeservico.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns in the order ItemServicoRPSRPSTableModel indexes them.
 */
public class ItemServicoRPSRPSColumnModel extends StandardColumnModel {

    public ItemServicoRPSRPSColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Serviço"));
        addColumn(criaColuna(1, 30, true, "Serviço"));
        addColumn(criaColuna(2, 8, true, "Quantidade", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(3, 10, true, "Vr. Unitário", new ContatoDoubleTextField(8)));
        addColumn(criaColuna(4, 10, true, "Valor", new ContatoDoubleTextField(2)));
    }
}
