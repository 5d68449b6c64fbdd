/*
 * Observation panel for an item's taxpayer observations: it creates ObsItemNotaPropriaContribuinte
 * records and reads and writes their content for the list and text area of
 * ObservacaoConteudoPanel.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.ObsItemNotaPropriaContribuinte;

/**
 * Observations of an invoice item for the taxpayer (printed in the item's additional information).
 */
public class ObsItemNotaPropriaContribuinteFrame extends ObservacaoConteudoPanel {

    @Override
    protected Object novaObservacao() {
        return new ObsItemNotaPropriaContribuinte();
    }

    @Override
    protected String getConteudo(Object obs) {
        return ((ObsItemNotaPropriaContribuinte) obs).getConteudo();
    }

    @Override
    protected void setConteudo(Object obs, String conteudo) {
        ((ObsItemNotaPropriaContribuinte) obs).setConteudo(conteudo);
    }
}
