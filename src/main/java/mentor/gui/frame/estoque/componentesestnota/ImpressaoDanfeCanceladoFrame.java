/*
 * Report panel that prints the full DANFE, item lines included, of the host screen's
 * NotaFiscalPropria under the "NF-e CANCELADA" banner. It produces no HTML when no note is shown.
 */
package mentor.gui.frame.estoque.componentesestnota;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import mentor.gui.frame.BasePanel;
import mentor.utilities.relatoriohtml.RelatorioHtmlPanel;

/**
 * DANFE of a cancelled own invoice, with the cancellation banner.
 */
public class ImpressaoDanfeCanceladoFrame extends RelatorioHtmlPanel {

    public ImpressaoDanfeCanceladoFrame() {
        super(NotaFiscalPropria.class, "Nota Fiscal Própria");
    }

    @Override
    protected String gerarHtml(BasePanel tela) {
        NotaFiscalPropria nf = (NotaFiscalPropria) getRegistro(tela);
        return nf != null ? DanfeHtml.gerar(nf, "NF-e CANCELADA", false) : null;
    }
}
