/*
 * Builds one editable row per item and lets the user edit the rows in a DialogTabela. It then
 * resolves every typed code through the CFOP service before applying any of them. Each row is a
 * two-slot array shared by the dialog and the later passes: slot 0 holds the item and slot 1 the
 * code text that the dialog edits.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.alterarcfop;

import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import java.util.ArrayList;
import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.fiscal.notafiscal.DialogTabela;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.impl.cfop.ServiceCFOP;
import mentorcore.service.CoreServiceFactory;

/**
 * Changes the CFOP of the invoice's items: the user types the new code per item; every code
 * must exist. Answers the invoice changed, or null when cancelled or a code is unknown.
 */
public class AlterarCFOPFrame {

    public static Object showDialog(NotaFiscalPropria nf) {
        List<Object[]> linhas = new ArrayList<>();
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            // An item without a book entry has no CFOP to show, so its row starts with an empty
            // code and is skipped after the dialog.
            Cfop atual = i.getItemNotaLivroFiscal() != null ? i.getItemNotaLivroFiscal().getCfop() : null;
            linhas.add(new Object[]{i, atual != null ? atual.getCodigo() : ""});
        }
        // Column 2 is the editable one and is typed as String. The setter lambda stores each edit
        // in slot 1 of the same array, so linhas holds the user's codes once the dialog closes.
        DialogTabela d = new DialogTabela("Alterar CFOP", linhas, new String[]{"Item", "Produto", "Novo CFOP"},
                o -> {
                    Object[] l = (Object[]) o;
                    ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) l[0];
                    return new Object[]{i.getNumeroItem(), i.getProduto() != null ? i.getProduto().getNome() : "", l[1]};
                }, 2, String.class, (o, v) -> ((Object[]) o)[1] = v);
        if (!d.abrir()) {
            return null;
        }
        // Codes are resolved first and applied in a second loop, so one unknown code aborts the
        // whole change with no item altered.
        List<Object[]> novos = new ArrayList<>();
        for (Object[] l : linhas) {
            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) l[0];
            String codigo = (String) l[1];
            // A blank code leaves that item's CFOP as it was, and the item is not looked up.
            if (codigo == null || codigo.trim().isEmpty() || i.getItemNotaLivroFiscal() == null) {
                continue;
            }
            Cfop c = (Cfop) CoreServiceFactory.getServiceCFOP().execute(CoreRequestContext.newInstance().setAttribute("codigo", codigo),
                    ServiceCFOP.FIND_CFOP_POR_CODIGO);
            // The error names only the first unknown code; the codes after it are never looked up.
            if (c == null) {
                DialogsHelper.showError("CFOP " + codigo + " nao encontrado.");
                return null;
            }
            novos.add(new Object[]{i, c});
        }
        for (Object[] n : novos) {
            ((ItemNotaFiscalPropria) n[0]).getItemNotaLivroFiscal().setCfop((Cfop) n[1]);
        }
        return nf;
    }
}
