/*
 * Builds an HTML report that explains which fiscal models of a nature of operation have the
 * product linked to them. It loads the nature's models ordered by identifier. It runs one count
 * query per model for ProdutoModeloFaturamento rows that tie the product to it. It then hands the
 * page to DocumentoHtml.mostrar. Only the nature and the product drive queries; the other
 * parameters are only printed, escaped with esc, in the header.
 */
package mentor.utilities.modelofiscal;

import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.List;

import mentor.gui.frame.fiscal.notafiscal.DocumentoHtml;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionModeloFiscalNotFound;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;

/**
 * Explains why no fiscal model applies to an item: every model of the nature of operation is
 * listed with whether the product is linked to it; the parameters searched are shown above.
 */
public class DepurarModeloFiscalUtilities {

    public static void procurarModelosFiscais(NaturezaOperacao natureza, Produto produto, Object uf, String cnpjCpf, Short contribuinte,
            CategoriaPessoa categoria, Object suframa, Empresa empresa) {
        // The join goes through the model's nature links, so distinct keeps a model from appearing
        // twice when it is tied to the same nature more than once.
        List<ModeloFiscal> modelos = CoreBdUtil.getInstance().getSession()
                .createQuery("select distinct m from ModeloFiscal m join m.naturezaOperacao n where n.naturezaOperacao = :natureza order by m.identificador")
                .setParameter("natureza", natureza).list();
        // With no models at all nothing is shown: the exception ends the search before any HTML is
        // built.
        if (modelos.isEmpty()) {
            throw new ExceptionModeloFiscalNotFound("Nao existe nenhum modelo fiscal para a natureza de operacao " + natureza + ".");
        }
        StringBuilder sb = new StringBuilder("<h3>Depuracao de modelos fiscais</h3><p>Natureza: ").append(esc(natureza))
                .append("<br>Produto: ").append(esc(produto != null ? produto.getIdentificador() + " - " + produto.getNome() : ""))
                .append("<br>UF: ").append(esc(uf)).append("<br>CNPJ/CPF: ").append(esc(cnpjCpf))
                .append("<br>Contribuinte: ").append(esc(contribuinte)).append("<br>Categoria: ").append(esc(categoria))
                .append("<br>Suframa: ").append(esc(suframa)).append("</p><table border='1' cellspacing='0' cellpadding='3'>")
                .append("<tr><th>Modelo</th><th>Situacao</th></tr>");
        for (ModeloFiscal m : modelos) {
            // A zero count, or a null result, is reported as not linked; any positive count, even
            // from several rows, is reported as linked.
            Long vinculos = (Long) CoreBdUtil.getInstance().getSession()
                    .createQuery("select count(p) from ProdutoModeloFaturamento p where p.modeloFiscalProduto.modeloFiscal = :m and p.produto = :produto")
                    .setParameter("m", m).setParameter("produto", produto).uniqueResult();
            sb.append("<tr><td>").append(m.getIdentificador()).append(" - ").append(esc(m.getDescricao())).append("</td><td>")
                    .append(vinculos != null && vinculos > 0 ? "Produto vinculado" : "Produto nao vinculado ao modelo").append("</td></tr>");
        }
        // The table is closed only after every model row has been appended, so the page is always
        // well formed.
        DocumentoHtml.mostrar("Depurar Modelos Fiscais", sb.append("</table>").toString());
    }
}
