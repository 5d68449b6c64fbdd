/*
 * Builds the DANFE page as one HTML string in a StringBuilder. Text values pass through
 * DocumentoHtml's esc, and amounts and dates through valor and data. The four report panels that
 * call gerar differ only in the banner text and in whether item lines are included.
 */
package mentor.gui.frame.estoque.componentesestnota;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;

import mentor.gui.frame.fiscal.notafiscal.DocumentoHtml;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.data;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.endereco;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.valor;

/**
 * The DANFE (auxiliary document of the NF-e) of an own invoice as a page: issuer, access key and
 * protocol, recipient, items with their taxes, totals and additional information. A banner (for
 * a cancelled note, a preview without fiscal value) is printed on top when given.
 */
public class DanfeHtml {

    /**
     * tarja is the optional banner (null for none), and resumido drops the item table, leaving
     * header, recipient and total. Links such as the company, nature of operation, product, fiscal
     * book item and values record are checked for null before being read through.
     */
    public static String gerar(NotaFiscalPropria nf, String tarja, boolean resumido) {
        Pessoa emit = nf.getEmpresa() != null ? nf.getEmpresa().getPessoa() : null;
        Pessoa dest = DocumentoHtml.destinatario(nf);
        StringBuilder sb = new StringBuilder("<html><body>");
        if (tarja != null) {
            // The banner goes first, as a red heading above the DANFE title.
            sb.append("<h1 style='color:red'>").append(esc(tarja)).append("</h1>");
        }
        sb.append("<h2>DANFE - Documento Auxiliar da Nota Fiscal Eletrônica</h2>")
                .append("<p><b>").append(esc(emit != null ? emit.getNome() : "")).append("</b><br>").append(endereco(emit)).append("</p>")
                .append("<p>NF-e Nº ").append(DocumentoHtml.numero(nf)).append(" - Emissão ").append(data(nf.getDataEmissaoNota()))
                .append(" - Saída ").append(data(nf.getDataEntradaSaida())).append("<br>Natureza: ")
                .append(esc(nf.getNaturezaOperacao() != null ? nf.getNaturezaOperacao().getDescricao() : ""))
                .append("<br>Chave de acesso: ").append(esc(nf.getChaveNFE())).append("</p>")
                .append("<p><b>Destinatário:</b> ").append(esc(dest != null ? dest.getNome() : "")).append("<br>").append(endereco(dest)).append("</p>");
        if (!resumido) {
            sb.append("<table border='1' cellspacing='0' cellpadding='2'><tr><th>Item</th><th>Produto</th><th>CFOP</th><th>Qtd</th>")
                    .append("<th>Vl. Unit.</th><th>Vl. Total</th><th>BC ICMS</th><th>ICMS</th><th>IPI</th></tr>");
            // One row per item, in the list's order. The CFOP and the ICMS base, ICMS and IPI
            // columns all come from the item's fiscal book entry; when that entry is missing, the
            // CFOP is blank and null is passed to valor.
            for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
                sb.append("<tr><td>").append(i.getNumeroItem()).append("</td><td>").append(esc(i.getProduto() != null ? i.getProduto().getNome() : ""))
                        .append("</td><td>").append(esc(i.getItemNotaLivroFiscal() != null && i.getItemNotaLivroFiscal().getCfop() != null
                                ? i.getItemNotaLivroFiscal().getCfop().getCodigo() : ""))
                        .append("</td><td>").append(i.getQuantidadeTotal()).append("</td><td>").append(valor(i.getValorUnitario()))
                        .append("</td><td>").append(valor(i.getVrProduto())).append("</td><td>")
                        .append(valor(i.getItemNotaLivroFiscal() != null ? i.getItemNotaLivroFiscal().getVrBcCalculoIcms() : null)).append("</td><td>")
                        .append(valor(i.getItemNotaLivroFiscal() != null ? i.getItemNotaLivroFiscal().getVrIcms() : null)).append("</td><td>")
                        .append(valor(i.getItemNotaLivroFiscal() != null ? i.getItemNotaLivroFiscal().getVrIpiTributado() : null)).append("</td></tr>");
            }
            sb.append("</table>");
        }
        // The total is printed in both the full and summary forms. It comes from the note's values
        // record, and null is passed to valor when that record is absent.
        sb.append("<p><b>Valor total da nota:</b> ").append(valor(nf.getValoresNfPropria() != null ? nf.getValoresNfPropria().getValorTotal() : null))
                .append("</p>");
        // Closes the body and html tags opened when the builder was created.
        return sb.append("</body></html>").toString();
    }
}
