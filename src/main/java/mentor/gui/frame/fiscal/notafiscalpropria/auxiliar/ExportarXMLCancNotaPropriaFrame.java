/*
 * Overrides the two hooks of ExportarXMLNotaPropriaFrame, so the inherited export loop writes a
 * cancellation event in place of the NF-e.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.auxiliar;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

/**
 * Exports the cancellation event XML of the cancelled invoices listed on the screen (event with
 * access key, protocol and justification); invoices without a cancellation are skipped.
 */
public class ExportarXMLCancNotaPropriaFrame extends ExportarXMLNotaPropriaFrame {

    @Override
    protected String conteudo(NotaFiscalPropria nf) {
        // Null makes the export loop skip the invoice without counting it.
        if (nf.getEvtNFeCancelamento() == null) {
            return null;
        }
        // Only the protocol and the justification are escaped; a missing access key writes an
        // empty chNFe.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<evento xmlns=\"http://www.portalfiscal.inf.br/nfe\" versao=\"1.00\">"
                + "<infEvento><chNFe>" + (nf.getChaveNFE() != null ? nf.getChaveNFE() : "") + "</chNFe><tpEvento>110111</tpEvento>"
                + "<detEvento versao=\"1.00\"><descEvento>Cancelamento</descEvento><nProt>"
                + esc(nf.getEvtNFeCancelamento().getNrProtocolo()) + "</nProt><xJust>" + esc(nf.getEvtNFeCancelamento().getJustificativaEvento())
                + "</xJust></detEvento></infEvento></evento>\n";
    }

    @Override
    protected String sufixo() {
        // Keeps cancellation files apart from NF-e files named by the same key in the same
        // directory.
        return "-canc.xml";
    }

    /**
     * Escapes only &, < and >, which is enough for element text; null becomes empty.
     */
    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
