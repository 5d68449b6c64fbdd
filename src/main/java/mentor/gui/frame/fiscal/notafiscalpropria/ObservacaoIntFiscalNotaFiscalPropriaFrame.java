/*
 * Supplies the concrete observation type for the inherited ObservacaoConteudoPanel hooks: a new
 * ObservacaoIntFiscalNotaFiscalPropria is created, and its content is read and written through
 * casts. Any Object passed in must therefore be that type.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.ObservacaoIntFiscalNotaFiscalPropria;

/**
 * Observations of the invoice of interest to the tax authority.
 */
public class ObservacaoIntFiscalNotaFiscalPropriaFrame extends ObservacaoConteudoPanel {

    @Override
    protected Object novaObservacao() {
        return new ObservacaoIntFiscalNotaFiscalPropria();
    }

    @Override
    protected String getConteudo(Object obs) {
        return ((ObservacaoIntFiscalNotaFiscalPropria) obs).getConteudo();
    }

    @Override
    protected void setConteudo(Object obs, String conteudo) {
        ((ObservacaoIntFiscalNotaFiscalPropria) obs).setConteudo(conteudo);
    }
}
