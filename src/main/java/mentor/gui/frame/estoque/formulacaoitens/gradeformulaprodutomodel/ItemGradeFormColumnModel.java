/*
 * Each optional flag is a Short, and only the value 1 turns a column on; null or any other value
 * hides it. Every column keeps its fixed model index, so hidden columns just leave gaps while
 * ItemGradeFormTableModel still answers all 15. The substitute combo is filled once, from the list
 * given at construction.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import com.touchcomp.basementor.model.vo.GradeCor;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;

import java.util.List;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of the formulation items. The optional columns are added only when their flag is set;
 * the model indexes are fixed (see ItemGradeFormTableModel), so the "Converter" button is always
 * model column 8. The substitute column offers the grades given (the items of the principal
 * formulation).
 */
public class ItemGradeFormColumnModel extends StandardColumnModel {

    /**
     * Takes the list for the substitute editor, then the flags in an order that differs from the
     * column order: the converter flag comes before the substitute flag here, but its column comes
     * after it in the table.
     */
    public ItemGradeFormColumnModel(List<GradeCor> gradesSubstitutas, Short exibirQuantidadeRef, Short exibirConverter,
            Short exibirProdSubstituto, Short exibirPercAdicional, Short exibirComprimento, Short exibirAltura,
            Short exibirLargura, Short exibirVolume, Short exibirNaoUtilizarPesagem) {
        addColumn(criaColuna(0, 4, true, "Índice"));
        addColumn(criaColuna(1, 6, true, "Id. Produto"));
        addColumn(criaColuna(2, 30, true, "Produto"));
        addColumn(criaColuna(3, 10, true, "Cor"));
        addColumn(criaColuna(4, 4, true, "Un."));
        addColumn(criaColuna(5, 10, true, "Quantidade", new ContatoDoubleTextField(6)));
        if (sim(exibirQuantidadeRef)) {
            addColumn(criaColuna(6, 10, true, "Qtde. Ref. Unitária"));
        }
        if (sim(exibirProdSubstituto)) {
            ContatoComboBox cmb = new ContatoComboBox();
            cmb.setObjects(gradesSubstitutas);
            // This combo is the cell editor, so the GradeCor picked here reaches the model's
            // setValueAt for column 7.
            addColumn(criaColuna(7, 25, true, "Produto Substituto", cmb));
        }
        if (sim(exibirConverter)) {
            addColumn(criaColuna(8, 8, true, "Converter"));
        }
        if (sim(exibirPercAdicional)) {
            addColumn(criaColuna(9, 8, true, "% Adicional", new ContatoDoubleTextField(4)));
        }
        if (sim(exibirComprimento)) {
            addColumn(criaColuna(10, 8, true, "Comprimento", new ContatoDoubleTextField(4)));
        }
        if (sim(exibirAltura)) {
            addColumn(criaColuna(11, 8, true, "Altura", new ContatoDoubleTextField(4)));
        }
        if (sim(exibirLargura)) {
            addColumn(criaColuna(12, 8, true, "Largura", new ContatoDoubleTextField(4)));
        }
        if (sim(exibirVolume)) {
            // Volume has no editor because the model computes it from the three measures.
            addColumn(criaColuna(13, 8, true, "Volume"));
        }
        if (sim(exibirNaoUtilizarPesagem)) {
            addColumn(criaColuna(14, 6, true, "Não Utilizar Pesagem"));
        }
    }

    private static boolean sim(Short flag) {
        // The value is unboxed only after the null check, so an unset flag simply hides its
        // column.
        return flag != null && flag == 1;
    }
}
