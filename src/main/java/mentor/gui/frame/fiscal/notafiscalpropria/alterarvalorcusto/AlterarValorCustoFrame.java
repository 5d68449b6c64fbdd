/*
 * Flattens the grades of every item into one list and edits their cost in a DialogTabela, writing
 * each typed value straight into its grade. Rows are grades, not items.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.alterarvalorcusto;

import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import java.util.ArrayList;
import java.util.List;

import mentor.gui.frame.fiscal.notafiscal.DialogTabela;

/**
 * Changes the cost value of each grade of the invoice's items (the value the stock moves at).
 * Answers the invoice changed, or null when cancelled.
 */
public class AlterarValorCustoFrame {

    public static Object showDialog(NotaFiscalPropria nf) {
        // Rows follow item order and, within each item, its grade list. Items without grades add
        // no rows.
        List<GradeItemNotaFiscalPropria> grades = new ArrayList<>();
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            grades.addAll(i.getGradesNotaFiscalPropria());
        }
        // Column 3 is the only editable column and is typed Double, which matches the cast in the
        // setter. The product name falls back to empty when the grade has no item or the item has
        // no product.
        DialogTabela d = new DialogTabela("Alterar valor de custo", grades, new String[]{"Produto", "Grade", "Quantidade", "Valor Custo"},
                o -> {
                    GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
                    return new Object[]{g.getItemNotaFiscalPropria() != null && g.getItemNotaFiscalPropria().getProduto() != null
                        ? g.getItemNotaFiscalPropria().getProduto().getNome() : "", g.getGradeCor(), g.getQuantidade(), g.getValorCusto()};
                }, 3, Double.class, (o, v) -> ((GradeItemNotaFiscalPropria) o).setValorCusto((Double) v));
        // Returns the same invoice instance on confirm and null on cancel.
        return d.abrir() ? nf : null;
    }
}
