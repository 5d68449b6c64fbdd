/*
 * Three columns for the technical-sheet models of a formulation grade. Only index 2 gets a
 * ContatoIntegerTextField editor, and its header lists the accepted codes 0, 1 and 2.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import contato.swing.ContatoIntegerTextField;

import mentor.gui.components.table.StandardColumnModel;

public class GradeFormProdFicTecnicaColumnModel extends StandardColumnModel {

    public GradeFormProdFicTecnicaColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Modelo"));
        addColumn(criaColuna(1, 30, true, "Modelo de Ficha Técnica"));
        addColumn(criaColuna(2, 10, true, "Aplicação (0-OS, 1-Lote, 2-SubOS)", new ContatoIntegerTextField()));
    }
}
