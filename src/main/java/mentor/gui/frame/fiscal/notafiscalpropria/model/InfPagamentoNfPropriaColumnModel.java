/*
 * Declares the nine payment columns in the order of InfPagamentoNfPropriaTableModel's types array;
 * only instalments and value get editors.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of InfPagamentoNfPropriaTableModel, in its column order; column 8 is the "Pesquisar"
 * button the invoice screen puts there.
 */
public class InfPagamentoNfPropriaColumnModel extends StandardColumnModel {

    public InfPagamentoNfPropriaColumnModel() {
        addColumn(criaColuna(0, 100, true, "Condição Pagamento"));
        addColumn(criaColuna(1, 100, true, "Meio Pagamento"));
        // Instalments are typed as free text, matching the String kept by setValueAt.
        addColumn(criaColuna(2, 60, true, "Parcelas", new ContatoTextField()));
        addColumn(criaColuna(3, 30, true, "Tipo Pag. NFe"));
        // Value editor, whose Number result setValueAt turns into a double.
        addColumn(criaColuna(4, 60, true, "Valor", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(5, 30, true, "Nr. Títulos"));
        addColumn(criaColuna(6, 60, true, "Total Títulos"));
        addColumn(criaColuna(7, 60, true, "Diferença"));
        // The header of the button column; the table model answers the label "Pesquisar" for every
        // row there.
        addColumn(criaColuna(8, 60, true, "Pesquisar"));
    }
}
