/*
 * Provides a stateless helper for the purchase order screens. Item numbers follow list position,
 * so the numbering has to be run again after items are reordered or removed.
 */
package mentor.gui.frame.suprimentos.ordemcompra;

import com.touchcomp.basementor.model.vo.ItemOrdemCompra;

import java.util.List;

/**
 * Helpers of the purchase order screens.
 */
public class UtilOrdemCompra {

    /** Numbers the items 1, 2, 3... in list order. */
    public void setarNrSequencial(List itens) {
        if (itens == null) {
            return;
        }
        // Any numbers already set are overwritten, and a null list leaves everything unchanged.
        int nr = 1;
        for (Object o : itens) {
            ((ItemOrdemCompra) o).setNrSequencial(nr++);
        }
    }
}
