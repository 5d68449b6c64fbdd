/*
 * Sums three state tax amounts over the fiscal-book lines of the invoice items, refuses an invoice
 * with nothing to collect, and renders one HTML guide per positive amount for
 * DocumentoHtml.mostrar. The destination state comes from the recipient's city. Each guide shows
 * that state, the revenue label, the issuing company, the NF-e key (or the invoice number when
 * there is no key) and the amount rounded to cents. Unlike the other helpers here it is an
 * instance method, so callers need an object.
 */
package mentor.utilities.gnre;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;

import mentor.gui.frame.fiscal.notafiscal.DocumentoHtml;
import mentorcore.exceptions.ExceptionService;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.valor;

/**
 * GNRE guides (state tax collected for the destination state) of an invoice: one guide per
 * revenue with a value, ICMS-ST, ICMS share of the destination state (DIFAL) and its poverty fund.
 */
public class GNREUtilities {

    public void generateAndOpenGNRE(NotaFiscalPropria nf) throws ExceptionService {
        double st = 0;
        double difal = 0;
        double fcp = 0;
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            ItemNotaLivroFiscal l = i.getItemNotaLivroFiscal();
            // Items with no fiscal-book line add nothing, and null amounts count as zero through
            // v.
            if (l != null) {
                st += v(l.getVrIcmsSt());
                difal += v(l.getValorIcmsPartilhaDest());
                fcp += v(l.getValorFundoPobreza());
            }
        }
        // The check is on the sum: with an ICMS-ST of 12.30 and the other two at zero, it passes
        // and one guide is drawn.
        if (st + difal + fcp <= 0) {
            throw new ExceptionService("A nota nao possui ICMS ST, DIFAL ou Fundo de Pobreza a recolher por GNRE.");
        }
        Pessoa dest = DocumentoHtml.destinatario(nf);
        // A missing recipient, address, city or state leaves the state blank instead of failing.
        String uf = dest != null && dest.getEndereco() != null && dest.getEndereco().getCidade() != null
                && dest.getEndereco().getCidade().getUf() != null ? dest.getEndereco().getCidade().getUf().getSigla() : "";
        StringBuilder sb = new StringBuilder();
        guia(sb, nf, uf, "100099 - ICMS Substituicao Tributaria por Operacao", st);
        guia(sb, nf, uf, "100102 - ICMS Consumidor Final Nao Contribuinte Outra UF por Operacao", difal);
        guia(sb, nf, uf, "100129 - ICMS Fundo Estadual de Combate a Pobreza por Operacao", fcp);
        DocumentoHtml.mostrar("Guias GNRE - NF " + DocumentoHtml.numero(nf), sb.toString());
    }

    private static void guia(StringBuilder sb, NotaFiscalPropria nf, String uf, String receita, double valor) {
        // A zero or negative amount writes no guide, so the page holds one to three guides.
        if (valor <= 0) {
            return;
        }
        sb.append("<h3>GNRE - Guia Nacional de Recolhimento de Tributos Estaduais</h3><table border='1' cellspacing='0' cellpadding='3'>")
                .append("<tr><td>UF favorecida</td><td>").append(esc(uf)).append("</td></tr>")
                .append("<tr><td>Receita</td><td>").append(esc(receita)).append("</td></tr>")
                .append("<tr><td>Contribuinte</td><td>").append(esc(nf.getEmpresa() != null && nf.getEmpresa().getPessoa() != null
                        ? nf.getEmpresa().getPessoa().getNome() : "")).append("</td></tr>")
                .append("<tr><td>Documento de origem</td><td>NF-e ").append(esc(nf.getChaveNFE() != null ? nf.getChaveNFE() : DocumentoHtml.numero(nf)))
                .append("</td></tr><tr><td>Valor</td><td>").append(valor(Math.round(valor * 100.0) / 100.0)).append("</td></tr></table><br>");
    }

    /**
     * Maps null to zero so that a missing amount does not fail the unboxing in the sums.
     */
    private static double v(Double d) {
        return d != null ? d : 0.0;
    }
}
