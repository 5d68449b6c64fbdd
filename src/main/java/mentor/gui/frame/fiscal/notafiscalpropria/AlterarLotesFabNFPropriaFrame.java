/*
 * Lets the user retype, in a table, the manufacturing batch of every grade of every item of an
 * invoice. Each typed code is then looked up among the batches of that grade's product and
 * assigned. Each row is an array {grade, code}; the dialog shows product, grade, quantity and
 * code. Only column 3 is editable, and its edits are written back into the array's second slot.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import java.util.ArrayList;
import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.fiscal.notafiscal.DialogTabela;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Changes the manufacturing batch of each grade: the user types the batch code, which must be a
 * batch of the grade's product. Always answers the invoice (unchanged when cancelled).
 */
public class AlterarLotesFabNFPropriaFrame {

    public static NotaFiscalPropria showDialog(NotaFiscalPropria nf) {
        if (nf == null) {
            return null;
        }
        List<Object[]> linhas = new ArrayList<>();
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            for (GradeItemNotaFiscalPropria g : i.getGradesNotaFiscalPropria()) {
                // The current batch code, or an empty string when the grade has none, so the user
                // can see it and keep it.
                linhas.add(new Object[]{g, g.getLoteFabricacao() != null ? g.getLoteFabricacao().getLoteFabricacao() : ""});
            }
        }
        DialogTabela d = new DialogTabela("Alterar lotes de fabricação", linhas, new String[]{"Produto", "Grade", "Quantidade", "Lote"},
                o -> {
                    Object[] l = (Object[]) o;
                    GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) l[0];
                    return new Object[]{g.getItemNotaFiscalPropria().getProduto().getNome(), g.getGradeCor(), g.getQuantidade(), l[1]};
                }, 3, String.class, (o, v) -> ((Object[]) o)[1] = v);
        if (!d.abrir()) {
            return nf;
        }
        for (Object[] l : linhas) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) l[0];
            String codigo = (String) l[1];
            // A blank code skips the grade, so its current batch stays as it is.
            if (codigo == null || codigo.trim().isEmpty()) {
                continue;
            }
            // Limited to one result so uniqueResult does not throw when several batches share the
            // code and product.
            LoteFabricacao lote = (LoteFabricacao) CoreBdUtil.getInstance().getSession()
                    .createQuery("from LoteFabricacao l where l.loteFabricacao = :codigo and l.produto = :produto")
                    .setParameter("codigo", codigo.trim()).setParameter("produto", g.getItemNotaFiscalPropria().getProduto())
                    .setMaxResults(1).uniqueResult();
            if (lote == null) {
                DialogsHelper.showError("Lote " + codigo + " nao encontrado para o produto " + g.getItemNotaFiscalPropria().getProduto().getNome() + ".");
                // Stops at the first unknown code: grades before it already hold their new batch
                // and later ones are left unchanged. The invoice is returned either way.
                return nf;
            }
            g.setLoteFabricacao(lote);
        }
        return nf;
    }
}
