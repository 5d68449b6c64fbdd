/*
 * Declares the three columns of the colour/size table. Each index must match a case in
 * GradeItemOrdemCompraTableModel.getValueAt, and only the quantity column gets a four-decimal
 * numeric editor.
 */
package mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of GradeItemOrdemCompraTableModel, in its column order.
 */
public class GradeItemOrdemCompraColumnModel extends StandardColumnModel {

    public GradeItemOrdemCompraColumnModel() {
        addColumn(criaColuna(0, 20, true, "Cor/Grade"));
        addColumn(criaColuna(1, 8, true, "Grade Produto"));
        addColumn(criaColuna(2, 10, true, "Quantidade", new ContatoDoubleTextField(4)));
    }
}
