/*
 * Builds the nine display columns of the management entries table, numbered 0 to 8 as in
 * LancContabilGerencialTableModel. Only Valor and Histórico receive editor components, a numeric
 * field and a text field.
 */
package mentor.gui.frame.financeiro.titulo.titulomodel;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of LancContabilGerencialTableModel, in its column order; columns 3 and 7 hold the
 * search buttons the screens put there.
 */
public class LancContabilGerencialColumnModel extends StandardColumnModel {

    public LancContabilGerencialColumnModel() {
        addColumn(criaColuna(0, 10, true, "Cód. Plano Gerencial"));
        addColumn(criaColuna(1, 25, true, "Plano de Conta Gerencial"));
        addColumn(criaColuna(2, 8, true, "Déb./Créd."));
        // The search columns get no editor. The model answers the caption Pesquisar for them and
        // acts on clicks in buttonClick.
        addColumn(criaColuna(3, 8, true, "Pesquisar"));
        addColumn(criaColuna(4, 10, true, "Valor", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(5, 6, true, "Cód. C. Custo"));
        addColumn(criaColuna(6, 20, true, "Centro de Custo"));
        addColumn(criaColuna(7, 8, true, "Pesquisar"));
        addColumn(criaColuna(8, 25, true, "Histórico", new ContatoTextField()));
    }
}
