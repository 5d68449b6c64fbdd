/*
 * Report panel that prints the full DANFE of the host screen's NotaFiscalPropria with a red banner
 * on top marking it as a preview. When no note is shown it returns null.
 */
package mentor.gui.frame.estoque.componentesestnota;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import mentor.gui.frame.BasePanel;
import mentor.utilities.relatoriohtml.RelatorioHtmlPanel;

/**
 * Preview of the DANFE before authorization, marked as without fiscal value.
 */
public class PreImpressaoDanfeFrame extends RelatorioHtmlPanel {

    public PreImpressaoDanfeFrame() {
        super(NotaFiscalPropria.class, "Nota Fiscal Própria");
    }

    @Override
    protected String gerarHtml(BasePanel tela) {
        NotaFiscalPropria nf = (NotaFiscalPropria) getRegistro(tela);
        return nf != null ? DanfeHtml.gerar(nf, "PRÉ-VISUALIZAÇÃO - SEM VALOR FISCAL", false) : null;
    }
}
