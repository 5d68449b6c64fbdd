/*
 * Rebuilds a termination's eSocial rubric list from its movement items. It groups them by
 * calculation type in first-seen order through a LinkedHashMap and sums values and references
 * within each type.
 */
package mentorcore.service.impl.esocial.colaborador.desligamento;

import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.Rubricas2299;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The rubrics sent in the eSocial S-2299 (termination) event: the termination items with value,
 * one rubric per calculation type (values and references of repeated types summed), leaving out
 * the types marked to be discarded from eSocial.
 */
public class UtilityCalculoRubricas2299 {

    public void calculoRubricas2299(Recisao recisao, EmpresaRh empresaRh) {
        Map<TipoCalculoEvento, Rubricas2299> rubricas = new LinkedHashMap<>();
        for (ItemMovimentoRescisao item : recisao.getItemRescisao()) {
            // Items with no event, no calculation type, or a null, zero or negative value are
            // skipped.
            if (item.getEventoColaborador() == null || item.getEventoColaborador().getTipoCalculoEvento() == null
                    || item.getValor() == null || item.getValor() <= 0) {
                continue;
            }
            TipoCalculoEvento tipo = item.getEventoColaborador().getTipoCalculoEvento();
            if (tipo.getDescartarRubricaEsocial() == 1) {
                continue;
            }
            // Grouping relies on the equality of TipoCalculoEvento. Two items of one type with
            // values 100 and 50 give a single rubric of 150.
            Rubricas2299 r = rubricas.get(tipo);
            if (r == null) {
                r = new Rubricas2299();
                r.setRecisao(recisao);
                r.setTipoCalculo(tipo);
                r.setValor(0.0);
                r.setReferencia(0.0);
                rubricas.put(tipo, r);
            }
            r.setValor(r.getValor() + item.getValor());
            // A missing reference counts as zero.
            r.setReferencia(r.getReferencia() + (item.getReferencia() != null ? item.getReferencia() : 0.0));
        }
        // The existing list is cleared and refilled, not merged, so running the method again does
        // not duplicate rubrics.
        recisao.getRubricas().clear();
        recisao.getRubricas().addAll(rubricas.values());
    }
}
