package mentor.utilities.recibo;

import com.touchcomp.basementor.model.vo.Titulo;

import mentor.gui.frame.fiscal.notafiscal.DocumentoHtml;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.data;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.valor;

/**
 * Receipts of titles.
 */
public class ReciboUtilities {

    private static final ReciboUtilities instance = new ReciboUtilities();

    public static ReciboUtilities getInstance() {
        return instance;
    }

    /**
     * Receipt of the title: who pays whom, the value, what it refers to, due date and place for
     * the signature.
     */
    public void gerarRecibo(Titulo t) {
        String empresa = t.getEmpresa() != null && t.getEmpresa().getPessoa() != null ? t.getEmpresa().getPessoa().getNome() : "";
        String pessoa = t.getPessoa() != null ? t.getPessoa().getNome() : "";
        boolean receber = t.getPagRec() != null && t.getPagRec() == 1;
        String corpo = "<h2>RECIBO</h2><p>Valor: R$ " + valor(t.getValor()) + "</p><p>"
                + esc(receber ? empresa : pessoa) + " declara ter recebido de " + esc(receber ? pessoa : empresa)
                + " a importancia de R$ " + valor(t.getValor()) + " referente ao titulo " + t.getIdentificador()
                + (t.getObservacao() != null ? " (" + esc(t.getObservacao()) + ")" : "") + ", vencimento " + data(t.getDataVencimento())
                + ".</p><p>______________________________<br>" + esc(receber ? empresa : pessoa) + "</p>";
        DocumentoHtml.mostrar("Recibo - titulo " + t.getIdentificador(), corpo);
    }
}
