package mentor.gui.frame.financeiro.titulo.titulomodel;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of LancContabilGerencialTableModel, in its column order.
 */
public class LancContabilGerencialColumnModel extends StandardColumnModel {

    public LancContabilGerencialColumnModel() {
        addColumn(criaColuna(0, 10, true, "Cód. Plano Gerencial"));
        addColumn(criaColuna(1, 25, true, "Plano de Conta Gerencial"));
        addColumn(criaColuna(2, 15, true, "Centro de Custo"));
        addColumn(criaColuna(3, 10, true, "Valor", new ContatoDoubleTextField(6)));
    }
}
