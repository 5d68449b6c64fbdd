/*
 * Builds one HTML table of invoice shipping labels and hands it to DocumentoHtml.mostrar for
 * display. Each cell holds the escaped recipient name, the address and the invoice number.
 */
package mentor.utilities.etiqueta;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.List;

import mentor.gui.frame.fiscal.notafiscal.DocumentoHtml;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.endereco;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;

/**
 * Shipping labels of invoices: recipient, address and invoice number, two per row.
 */
public class EtiquetaUtilities {

    /**
     * Every element must be a NotaFiscalPropria, or the cast fails. An empty list still opens an
     * empty table.
     */
    public static void emitirEtiquetas(List notas) {
        StringBuilder sb = new StringBuilder("<table cellspacing='8'>");
        int n = 0;
        for (Object o : notas) {
            NotaFiscalPropria nf = (NotaFiscalPropria) o;
            Pessoa dest = DocumentoHtml.destinatario(nf);
            // Even positions open a row and odd positions close it, so labels pair up: with 3
            // invoices, the rows hold labels 0–1 and 2.
            if (n % 2 == 0) {
                sb.append("<tr>");
            }
            sb.append("<td style='border:1px solid black;width:320px'><b>").append(esc(dest != null ? dest.getNome() : "")).append("</b><br>")
                    .append(endereco(dest)).append("<br>NF ").append(DocumentoHtml.numero(nf)).append("</td>");
            if (n % 2 == 1) {
                sb.append("</tr>");
            }
            n++;
        }
        // An odd count leaves the last row open, so it is closed before the table ends; with 3
        // invoices n ends at 3 and one closing tag is added.
        DocumentoHtml.mostrar("Etiquetas", sb.append(n % 2 == 1 ? "</tr>" : "").append("</table>").toString());
    }
}
