/*
 * Shows the invoice's own item list in a DialogTabela where only column 2, the manufacturing
 * batch, can be edited. The typed text is written to each item.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.alterarrastreabilidade;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import mentor.gui.frame.fiscal.notafiscal.DialogTabela;

/**
 * Changes the traceability batch number (medicines) of the invoice's items. Answers the invoice
 * changed, or null when cancelled.
 */
public class AlterarRastreabilidadeFrame {

    public static Object showDialog(NotaFiscalPropria nf) {
        // Rows are the invoice's item objects themselves, so the setter changes the items the
        // invoice holds, with no copy to apply afterwards.
        DialogTabela d = new DialogTabela("Alterar rastreabilidade", nf.getItensNotaPropria(), new String[]{"Item", "Produto", "Lote"},
                o -> {
                    ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) o;
                    return new Object[]{i.getNumeroItem(), i.getProduto() != null ? i.getProduto().getNome() : "", i.getNrLoteFabricacao()};
                }, 2, String.class, (o, v) -> ((ItemNotaFiscalPropria) o).setNrLoteFabricacao((String) v));
        // Null tells the caller the dialog was cancelled; on confirm the same invoice instance is
        // returned.
        return d.abrir() ? nf : null;
    }
}
