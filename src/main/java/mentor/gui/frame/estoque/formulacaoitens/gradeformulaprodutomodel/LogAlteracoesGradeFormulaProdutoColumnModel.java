/*
 * Three columns for the change log, showing when, who and what; the description gets the largest
 * width value.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import mentor.gui.components.table.StandardColumnModel;

public class LogAlteracoesGradeFormulaProdutoColumnModel extends StandardColumnModel {

    public LogAlteracoesGradeFormulaProdutoColumnModel() {
        addColumn(criaColuna(0, 12, true, "Data"));
        addColumn(criaColuna(1, 15, true, "Usuário"));
        addColumn(criaColuna(2, 50, true, "Alteração"));
    }
}
