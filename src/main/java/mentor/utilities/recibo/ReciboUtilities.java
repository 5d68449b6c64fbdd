/*
 * Builds HTML receipts in three shapes (a whole title, one of its settlements, and a settlement
 * group) and passes each page with a window title to DocumentoHtml.mostrar. All three share one
 * pattern: company and person names resolve to empty text when missing, the pay/receive flag
 * decides who declares the receipt, and the value appears twice, in the heading and in the
 * sentence. The group form also adds a table of its titles and a summed total.
 */
package mentor.utilities.recibo;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.Titulo;

import mentor.gui.frame.fiscal.notafiscal.DocumentoHtml;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.data;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.valor;

/**
 * Receipts of titles.
 */
public class ReciboUtilities {

    /**
     * Eagerly created shared instance; the class holds no state, so every caller can use the same
     * one.
     */
    private static final ReciboUtilities instance = new ReciboUtilities();

    public static ReciboUtilities getInstance() {
        return instance;
    }

    /**
     * Receipt of the title: who pays whom, the value, what it refers to, due date and place for
     * the signature.
     */
    public void gerarRecibo(Titulo t) {
        // Company name reached through empresa and its pessoa; if either is missing the name is
        // empty text instead of a NullPointerException.
        String empresa = t.getEmpresa() != null && t.getEmpresa().getPessoa() != null ? t.getEmpresa().getPessoa().getNome() : "";
        String pessoa = t.getPessoa() != null ? t.getPessoa().getNome() : "";
        // Only pagRec 1 means the company receives; null or any other value reverses the roles.
        // With pagRec 1, company A and person B, the text reads "A declara ter recebido de B" and
        // A signs; otherwise B declares and signs.
        boolean receber = t.getPagRec() != null && t.getPagRec() == 1;
        // The observation is added in parentheses only when present; the signature line always
        // names the one who declares the receipt.
        String corpo = "<h2>RECIBO</h2><p>Valor: R$ " + valor(t.getValor()) + "</p><p>"
                + esc(receber ? empresa : pessoa) + " declara ter recebido de " + esc(receber ? pessoa : empresa)
                + " a importancia de R$ " + valor(t.getValor()) + " referente ao titulo " + t.getIdentificador()
                + (t.getObservacao() != null ? " (" + esc(t.getObservacao()) + ")" : "") + ", vencimento " + data(t.getDataVencimento())
                + ".</p><p>______________________________<br>" + esc(receber ? empresa : pessoa) + "</p>";
        DocumentoHtml.mostrar("Recibo - titulo " + t.getIdentificador(), corpo);
    }

    /**
     * Receipt of one settlement: the value settled for its title, on the settlement date.
     */
    public void gerarRecibo(BaixaTitulo b) {
        // The title's company and person decide the parties; only the value and observation come
        // from the settlement.
        Titulo t = b.getTitulo();
        String empresa = t.getEmpresa() != null && t.getEmpresa().getPessoa() != null ? t.getEmpresa().getPessoa().getNome() : "";
        String pessoa = t.getPessoa() != null ? t.getPessoa().getNome() : "";
        boolean receber = t.getPagRec() != null && t.getPagRec() == 1;
        // The settlement date comes from the group, reached through the forms; without forms or
        // group the date clause is left out.
        GrupoDeBaixa g = b.getGrupoDeBaixaFormas() != null ? b.getGrupoDeBaixaFormas().getGrupoDeBaixa() : null;
        String corpo = "<h2>RECIBO</h2><p>Valor: R$ " + valor(b.getValor()) + "</p><p>"
                + esc(receber ? empresa : pessoa) + " declara ter recebido de " + esc(receber ? pessoa : empresa)
                + " a importancia de R$ " + valor(b.getValor()) + " referente a baixa do titulo " + t.getIdentificador()
                + (b.getObservacao() != null ? " (" + esc(b.getObservacao()) + ")" : "")
                + (g != null ? ", em " + data(g.getDataLiquidacao()) : "")
                + ".</p><p>______________________________<br>" + esc(receber ? empresa : pessoa) + "</p>";
        DocumentoHtml.mostrar("Recibo - baixa do titulo " + t.getIdentificador(), corpo);
    }

    /**
     * One receipt totalling every settlement of the group, listing its titles.
     */
    public void gerarRecibo(GrupoDeBaixa g) {
        // Total of all settlements across every form of the group; a null value counts as zero, so
        // values 100.0, null and 50.0 give 150.0.
        double total = 0.0;
        StringBuilder itens = new StringBuilder("<table border='1' cellspacing='0'><tr><th>Titulo</th><th>Pessoa</th><th>Vencimento</th><th>Valor</th></tr>");
        Titulo primeiro = null;
        for (GrupoDeBaixaFormas gbf : g.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                Titulo t = b.getTitulo();
                // Keeps the first title met; its person stands for the other party of the whole
                // group.
                primeiro = primeiro == null ? t : primeiro;
                total += b.getValor() != null ? b.getValor() : 0.0;
                itens.append("<tr><td>").append(t.getIdentificador()).append("</td><td>").append(esc(t.getPessoa() != null ? t.getPessoa().getNome() : ""))
                        .append("</td><td>").append(data(t.getDataVencimento())).append("</td><td>").append(valor(b.getValor())).append("</td></tr>");
            }
        }
        itens.append("</table>");
        String empresa = g.getEmpresa() != null && g.getEmpresa().getPessoa() != null ? g.getEmpresa().getPessoa().getNome() : "";
        // With no settlements there is no first title, so the person is empty and the total stays
        // 0.
        String pessoa = primeiro != null && primeiro.getPessoa() != null ? primeiro.getPessoa().getNome() : "";
        // Here the group's own pagRec, not the titles', decides who declares the receipt.
        boolean receber = g.getPagRec() != null && g.getPagRec() == 1;
        String corpo = "<h2>RECIBO</h2><p>Valor: R$ " + valor(total) + "</p><p>"
                + esc(receber ? empresa : pessoa) + " declara ter recebido de " + esc(receber ? pessoa : empresa)
                + " a importancia de R$ " + valor(total) + " referente a baixa " + g.getIdentificador() + " em " + data(g.getDataLiquidacao())
                + ", dos titulos:</p>" + itens + "<p>______________________________<br>" + esc(receber ? empresa : pessoa) + "</p>";
        DocumentoHtml.mostrar("Recibo - baixa " + g.getIdentificador(), corpo);
    }
}
