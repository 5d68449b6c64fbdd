/*
 * Walks every payment info and every title of the given invoices and appends one HTML table per
 * title that is not skipped. It then opens the result through DocumentoHtml.mostrar, or shows an
 * info message when nothing was added. campoLivre builds the text of each slip's last row.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.auxiliar;

import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.fiscal.notafiscal.DocumentoHtml;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.data;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.valor;

/**
 * Bank slips (boletos) of the receivable titles of the invoices: one slip per title with payer,
 * document, due date and value, and its barcode field: due-date factor (days since 07/10/1997)
 * and value in cents, as the FEBRABAN layout places them after the bank and currency codes.
 */
public class EmitirBoletoNotaPropriaFrame {

    public static void showDialog(List notas) {
        StringBuilder sb = new StringBuilder();
        for (Object o : notas) {
            NotaFiscalPropria nf = (NotaFiscalPropria) o;
            for (InfPagamentoNfPropria inf : nf.getInfPagamentoNfPropria()) {
                for (Titulo t : inf.getTitulos()) {
                    // Titles whose pagRec is 0 get no slip; a null pagRec still prints one.
                    if (t.getPagRec() != null && t.getPagRec() == 0) {
                        continue;
                    }
                    // The payer name is escaped with esc, and the title identifier is printed as
                    // the slip's own number.
                    sb.append("<h3>BOLETO</h3><table border='1' cellspacing='0' cellpadding='3'>")
                            .append("<tr><td>Pagador</td><td>").append(esc(t.getPessoa() != null ? t.getPessoa().getNome() : "")).append("</td></tr>")
                            .append("<tr><td>Documento</td><td>NF ").append(DocumentoHtml.numero(nf)).append(" / ").append(t.getNumParcTituloEstnota())
                            .append("</td></tr><tr><td>Nosso número</td><td>").append(t.getIdentificador()).append("</td></tr>")
                            .append("<tr><td>Vencimento</td><td>").append(data(t.getDataVencimento())).append("</td></tr>")
                            .append("<tr><td>Valor</td><td>").append(valor(t.getValor())).append("</td></tr>")
                            .append("<tr><td>Fator/valor</td><td>").append(campoLivre(t)).append("</td></tr></table><br>");
                }
            }
        }
        // The builder is empty only when every title was skipped or there were no titles.
        if (sb.length() == 0) {
            DialogsHelper.showInfo("As notas selecionadas nao possuem titulos a receber.");
            return;
        }
        DocumentoHtml.mostrar("Boletos", sb.toString());
    }

    /** Due-date factor (4 digits) and value in cents (10 digits). */
    public static String campoLivre(Titulo t) {
        // The base is local midnight, and the due date is also truncated to local midnight, so the
        // division counts whole days. Example: a due date of 03/07/2000 lies 1000 days after the
        // base and gives factor 1000.
        Calendar base = Calendar.getInstance();
        base.set(1997, Calendar.OCTOBER, 7, 0, 0, 0);
        base.set(Calendar.MILLISECOND, 0);
        // A missing due date uses today.
        Date venc = t.getDataVencimento() != null ? t.getDataVencimento() : new Date();
        long dias = (truncar(venc).getTime() - base.getTimeInMillis()) / 86400000L;
        // Past 9999 the factor wraps into the range 1000 to 9999. For example, 10000 days gives 0
        // % 9000 + 1000 = 1000, 18999 days gives 9999, and 19000 days gives 1000 again.
        long fator = dias > 9999 ? (dias - 10000) % 9000 + 1000 : dias;
        // The value is rounded to cents and zero-padded: 1234.56 becomes 0000123456, so with
        // factor 1000 the field reads 10000000123456. A null value gives ten zeros.
        return String.format("%04d", fator) + String.format("%010d", Math.round((t.getValor() != null ? t.getValor() : 0) * 100));
    }

    /**
     * Drops the time of day by formatting and reparsing yyyyMMdd in the default zone. If parsing
     * fails, the original date is returned with its time included.
     */
    private static Date truncar(Date d) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            return f.parse(f.format(d));
        } catch (java.text.ParseException ex) {
            return d;
        }
    }
}
