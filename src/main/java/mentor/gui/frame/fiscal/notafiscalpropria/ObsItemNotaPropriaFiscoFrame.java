/*
 * Observation panel for an item's fiscal observations: it creates ObsItemNotaPropriaFisco records
 * and gives ObservacaoConteudoPanel access to their content. Every object it receives must be of
 * that type.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.ObsItemNotaPropriaFisco;

/**
 * Observations of an invoice item of interest to the tax authority.
 */
public class ObsItemNotaPropriaFiscoFrame extends ObservacaoConteudoPanel {

    @Override
    protected Object novaObservacao() {
        return new ObsItemNotaPropriaFisco();
    }

    @Override
    protected String getConteudo(Object obs) {
        return ((ObsItemNotaPropriaFisco) obs).getConteudo();
    }

    @Override
    protected void setConteudo(Object obs, String conteudo) {
        ((ObsItemNotaPropriaFisco) obs).setConteudo(conteudo);
    }
}
