/*
 * Report panel that turns the host screen's NotaFiscalPropria into the full DANFE page, with item
 * lines and no banner. With no note it returns null.
 */
package mentor.gui.frame.estoque.componentesestnota;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import mentor.gui.frame.BasePanel;
import mentor.utilities.relatoriohtml.RelatorioHtmlPanel;

/**
 * DANFE of the own invoice shown.
 */
public class ImpressaoDanfeFrame extends RelatorioHtmlPanel {

    public ImpressaoDanfeFrame() {
        super(NotaFiscalPropria.class, "Nota Fiscal Própria");
    }

    @Override
    protected String gerarHtml(BasePanel tela) {
        NotaFiscalPropria nf = (NotaFiscalPropria) getRegistro(tela);
        return nf != null ? DanfeHtml.gerar(nf, null, false) : null;
    }
}
