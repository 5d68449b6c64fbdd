/*
 * Builds one HTML page of trade duplicates, one table per title, and shows it through
 * DocumentoHtml.mostrar. For invoices it walks every title of every payment entry of every
 * invoice; for a service invoice it walks that RPS's titles. Both paths fill a StringBuilder
 * through duplicata, and mostrar then chooses between opening the document and showing a message.
 */
package mentor.gui.frame.fiscal.notafiscal;

import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.List;

import mentor.gui.dialogs.DialogsHelper;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.data;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.endereco;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.valor;

/**
 * Trade duplicates (duplicatas) of the titles of invoices and service invoices: one per title,
 * with issuer, debtor, number/installment, issue and due dates and value.
 */
public class ImprimirDuplicatas {

    public void emitirDuplicatas(List notas) {
        StringBuilder sb = new StringBuilder();
        for (Object o : notas) {
            NotaFiscalPropria nf = (NotaFiscalPropria) o;
            for (InfPagamentoNfPropria inf : nf.getInfPagamentoNfPropria()) {
                for (Titulo t : inf.getTitulos()) {
                    // The issuer here is the invoice's company, while for an RPS it is each
                    // title's company. The document label is "NF " followed by the invoice number.
                    duplicata(sb, nf.getEmpresa() != null ? nf.getEmpresa().getPessoa() : null, t, "NF " + DocumentoHtml.numero(nf));
                }
            }
        }
        mostrar(sb);
    }

    public void emitirDuplicataRps(Rps rps) {
        StringBuilder sb = new StringBuilder();
        for (Titulo t : rps.getTitulos()) {
            duplicata(sb, t.getEmpresa() != null ? t.getEmpresa().getPessoa() : null, t, "RPS " + rps.getIdentificador());
        }
        mostrar(sb);
    }

    /**
     * An empty builder means no title was found, so the user gets an information message and no
     * empty document is opened.
     */
    private static void mostrar(StringBuilder sb) {
        if (sb.length() == 0) {
            DialogsHelper.showInfo("Nao existem titulos para emitir duplicatas.");
            return;
        }
        DocumentoHtml.mostrar("Duplicatas", sb.toString());
    }

    /**
     * Appends one bordered table. Names go through esc, dates through data and the value through
     * valor. A missing issuer or debtor shows as an empty name.
     */
    private static void duplicata(StringBuilder sb, Pessoa emitente, Titulo t, String documento) {
        sb.append("<h3>DUPLICATA</h3><table border='1' cellspacing='0' cellpadding='3'>")
                .append("<tr><td>Emitente</td><td>").append(esc(emitente != null ? emitente.getNome() : "")).append("</td></tr>")
                .append("<tr><td>Documento</td><td>").append(esc(documento)).append(" - parcela ").append(t.getNumParcTituloEstnota()).append("</td></tr>")
                .append("<tr><td>Sacado</td><td>").append(esc(t.getPessoa() != null ? t.getPessoa().getNome() : "")).append("<br>")
                .append(endereco(t.getPessoa())).append("</td></tr>")
                .append("<tr><td>Emissao</td><td>").append(data(t.getDataEmissao())).append("</td></tr>")
                .append("<tr><td>Vencimento</td><td>").append(data(t.getDataVencimento())).append("</td></tr>")
                .append("<tr><td>Valor</td><td>").append(valor(t.getValor())).append("</td></tr></table><br>");
    }
}
