/*
 * Report panel that renders the summary DANFE, with no banner or item lines, for the
 * NotaFiscalPropria taken from the host screen. With no note it returns null instead of a page.
 */
package mentor.gui.frame.estoque.componentesestnota;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import mentor.gui.frame.BasePanel;
import mentor.utilities.relatoriohtml.RelatorioHtmlPanel;

/**
 * Summary DANFE (header and totals, no item lines) of the own invoice shown.
 */
public class ImpressaoDanfeBIFrame extends RelatorioHtmlPanel {

    public ImpressaoDanfeBIFrame() {
        super(NotaFiscalPropria.class, "Nota Fiscal Própria");
    }

    @Override
    protected String gerarHtml(BasePanel tela) {
        NotaFiscalPropria nf = (NotaFiscalPropria) getRegistro(tela);
        return nf != null ? DanfeHtml.gerar(nf, null, true) : null;
    }
}
