/*
 * Binds the same three hooks as the tax-authority observation panel to ObservacaoNotaPropria: it
 * creates new instances and reads and writes their content through casts. Only that type may reach
 * these methods.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.ObservacaoNotaPropria;

/**
 * Observations of the invoice for the taxpayer (additional information of the NF-e).
 */
public class ObservacaoNotaFiscalPropriaFrame extends ObservacaoConteudoPanel {

    @Override
    protected Object novaObservacao() {
        return new ObservacaoNotaPropria();
    }

    @Override
    protected String getConteudo(Object obs) {
        return ((ObservacaoNotaPropria) obs).getConteudo();
    }

    @Override
    protected void setConteudo(Object obs, String conteudo) {
        ((ObservacaoNotaPropria) obs).setConteudo(conteudo);
    }
}
