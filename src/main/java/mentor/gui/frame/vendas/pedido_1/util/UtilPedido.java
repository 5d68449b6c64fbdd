/*
 * Holds two order helpers. One renumbers items by list position. The other trims the planned
 * production quantities of each grade to the grade's ordered quantity.
 */
package mentor.gui.frame.vendas.pedido_1.util;

import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.ItemPlanProdEncProdGrPedido;
import com.touchcomp.basementor.model.vo.ItemPlanProdLinProdGrPedido;
import com.touchcomp.basementor.model.vo.Pedido;

import java.util.List;

/**
 * Order helpers used by the order screen and service.
 */
public class UtilPedido {

    /**
     * Numbers the items 1, 2, 3... in list order.
     */
    public void setarNrSequencial(List itens) {
        // Every element must be an ItemPedido or the cast throws. Numbering always restarts at 1
        // and overwrites the previous numbers.
        int nr = 1;
        for (Object o : itens) {
            ((ItemPedido) o).setNrSequencial(nr++);
        }
    }

    /**
     * Keeps the planned production of each grade within the grade's quantity: plans are taken in
     * order (line production first, then made-to-order) and each is cut to what is still
     * unplanned, so after a split no grade keeps more planned than ordered.
     */
    public void atualizarQtdePlanejadas(Pedido pedido) {
        for (ItemPedido item : pedido.getItemPedido()) {
            for (GradeItemPedido g : item.getGradeItemPedido()) {
                // A null grade quantity counts as 0, which cuts every plan of that grade to 0.
                double restante = g.getQuantidade() != null ? g.getQuantidade() : 0.0;
                for (ItemPlanProdLinProdGrPedido p : g.getItensPlanProdLinProd()) {
                    // Each plan keeps the smaller of its own quantity and what remains. For
                    // example, a grade of 10 with line plans of 6 and 7 and an order plan of 3
                    // ends with 6, 4 and 0.
                    double q = Math.min(p.getQuantidade() != null ? p.getQuantidade() : 0.0, restante);
                    p.setQuantidade(q);
                    restante -= q;
                }
                // Made-to-order plans get only what the line plans left over.
                for (ItemPlanProdEncProdGrPedido p : g.getItensPlanProdEncProd()) {
                    double q = Math.min(p.getQuantidade() != null ? p.getQuantidade() : 0.0, restante);
                    p.setQuantidade(q);
                    restante -= q;
                }
            }
        }
    }
}
