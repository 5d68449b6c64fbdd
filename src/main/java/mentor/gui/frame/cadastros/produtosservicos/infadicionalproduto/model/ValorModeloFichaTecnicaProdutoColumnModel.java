/*
 * Column layout for ValorModeloFichaTecnicaProdutoTableModel: sequence, description, required flag
 * and value. Only the value column is given a ContatoTextField editor.
 */
package mentor.gui.frame.cadastros.produtosservicos.infadicionalproduto.model;

import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ValorModeloFichaTecnicaProdutoColumnModel extends StandardColumnModel {

    public ValorModeloFichaTecnicaProdutoColumnModel() {
        addColumn(criaColuna(0, 5, true, "Seq."));
        addColumn(criaColuna(1, 25, true, "Descrição"));
        addColumn(criaColuna(2, 5, true, "Obrigatório"));
        addColumn(criaColuna(3, 30, true, "Valor", new ContatoTextField()));
    }
}
