/*
 * Declares the seven columns of the referenced own-invoice table by model index and title, in
 * model order. Only column 4, the NF-e key, is given its own ContatoTextField.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of DocRefNFPropriaTableModel, in the same order; column 6 becomes the "Pesquisar"
 * button installed by the order screen.
 */
public class DocRefNFPropriaColumnModel extends StandardColumnModel {

    public DocRefNFPropriaColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Nota"));
        addColumn(criaColuna(1, 8, true, "Número"));
        addColumn(criaColuna(2, 4, true, "Série"));
        addColumn(criaColuna(3, 10, true, "Data Emissão"));
        addColumn(criaColuna(4, 44, true, "Chave NF-e", new ContatoTextField()));
        addColumn(criaColuna(5, 30, true, "Cliente"));
        addColumn(criaColuna(6, 10, true, "Pesquisar"));
    }
}
