/*
 * Ensures each item has at least one export record, then lists every export record of every item
 * in a DialogTabela. Only the registration number in column 2 is edited there; the act number is
 * shown but not editable.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.alterarvalroesexportacao;

import com.touchcomp.basementor.model.vo.ItemNotaExportacao;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import java.util.ArrayList;
import java.util.List;

import mentor.gui.frame.fiscal.notafiscal.DialogTabela;

/**
 * Export data of the invoice's items: export registration number per item (an export record is
 * created for items without one). Answers the invoice changed, or null when cancelled.
 */
public class AlterarValorExportacaoFrame {

    public static Object showDialog(NotaFiscalPropria nf) {
        List<ItemNotaExportacao> linhas = new ArrayList<>();
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            // The new record is linked both ways, to the item and into its list, before the dialog
            // opens, so it stays on the item whatever the dialog returns.
            if (i.getItensExportacao().isEmpty()) {
                ItemNotaExportacao e = new ItemNotaExportacao();
                e.setItemNotaFiscalPropria(i);
                i.getItensExportacao().add(e);
            }
            // An item with several export records contributes one row per record.
            linhas.addAll(i.getItensExportacao());
        }
        // Column 2 is typed String, matching the cast in the setter. The product name falls back
        // to empty when the item has no product.
        DialogTabela d = new DialogTabela("Alterar dados de exportação", linhas, new String[]{"Produto", "Ato concessório", "Registro exportação"},
                o -> {
                    ItemNotaExportacao e = (ItemNotaExportacao) o;
                    return new Object[]{e.getItemNotaFiscalPropria().getProduto() != null ? e.getItemNotaFiscalPropria().getProduto().getNome() : "",
                        e.getNrAtoConcessorioDrawback(), e.getNrRegistroExportacao()};
                }, 2, String.class, (o, v) -> ((ItemNotaExportacao) o).setNrRegistroExportacao((String) v));
        return d.abrir() ? nf : null;
    }
}
