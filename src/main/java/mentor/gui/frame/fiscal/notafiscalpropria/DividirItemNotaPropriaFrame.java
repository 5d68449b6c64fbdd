/*
 * Shows the grades of an item in a table where only the third column, the quantity to move, is
 * editable. Each edit is stored as a double in the pair's second slot, with null becoming 0.0.
 * After confirmation, every pair is checked against its grade's quantity.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;

import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.fiscal.notafiscal.DialogTabela;

/**
 * Splitting of an invoice item: for each grade (pairs {grade, quantity to move}) the user types
 * how much goes to the new item, at most the grade's quantity. The answer is the same pairs, or
 * null when cancelled or when a quantity is out of range.
 */
public class DividirItemNotaPropriaFrame {

    public static List showDialog(List pares) {
        DialogTabela d = new DialogTabela("Dividir item", pares, new String[]{"Grade", "Quantidade atual", "Quantidade a mover"},
                o -> {
                    Object[] p = (Object[]) o;
                    GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) p[0];
                    return new Object[]{g.getGradeCor(), g.getQuantidade(), p[1]};
                }, 2, Double.class, (o, v) -> ((Object[]) o)[1] = v != null ? ((Number) v).doubleValue() : 0.0);
        if (!d.abrir()) {
            return null;
        }
        for (Object o : pares) {
            Object[] p = (Object[]) o;
            // Pairs the user never edited must already hold a Double here. A missing grade
            // quantity counts as 0. For example, a current quantity of 5 accepts 0 to 5, while 6
            // shows an error and returns null.
            double mover = (Double) p[1];
            double atual = ((GradeItemNotaFiscalPropria) p[0]).getQuantidade() != null ? ((GradeItemNotaFiscalPropria) p[0]).getQuantidade() : 0;
            if (mover < 0 || mover > atual) {
                DialogsHelper.showError("A quantidade a mover deve estar entre 0 e a quantidade atual da grade.");
                return null;
            }
        }
        return pares;
    }
}
