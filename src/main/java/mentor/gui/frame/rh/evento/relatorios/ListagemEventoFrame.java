/*
 * Builds the HTML of the event listing: it reads every Evento ordered by code, writes one table
 * row per event with its kind and active state turned into text, and ends with the count of
 * events.
 */
package mentor.gui.frame.rh.evento.relatorios;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.model.vo.Evento;

import java.util.List;

import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Listing of the payroll events (earnings and discounts) in code order: code, description, kind,
 * formula and whether it is active.
 */
public class ListagemEventoFrame extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        // Reads every event, active or not, with no filter.
        List<Evento> eventos = CoreBdUtil.getInstance().getSession()
                .createQuery("from Evento e order by e.codigo", Evento.class).getResultList();
        StringBuilder sb = new StringBuilder("<html><body><h2>Listagem Proventos/Descontos</h2>");
        sb.append(cabecalho("Código", "Descrição", "Tipo", "Fórmula", "Ativo"));
        for (Evento e : eventos) {
            // Only the EVENTO_DESCONTO value counts as a discount; any other kind, null included,
            // is listed as an earning.
            String tipo = EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue().equals(e.getTipoEvento()) ? "Desconto" : "Provento";
            // Only the active value 1 prints "Sim".
            sb.append(linha(e.getCodigo(), e.getDescricao(), tipo, e.getFormula(), e.getAtivo() == 1 ? "Sim" : "Não"));
        }
        // The total is the size of the query result, so an empty query still produces the page
        // with a total of 0.
        return sb.append("</table><p>Total de eventos: ").append(eventos.size()).append("</p></body></html>").toString();
    }
}
