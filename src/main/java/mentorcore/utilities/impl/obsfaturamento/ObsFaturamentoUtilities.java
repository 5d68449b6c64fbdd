/*
 * Keeps the observation lists of an invoice or an order in step with the registered observation
 * texts they came from. Both methods change the given lists in place and return nothing. The
 * invoice version first adds or removes the single re-dispatch observation and then, if asked,
 * refreshes contents. The order version refreshes first and then drops blank entries.
 */
package mentorcore.utilities.impl.obsfaturamento;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.ObservacaoNotaPropria;
import com.touchcomp.basementor.model.vo.ObservacaoPedidoFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;

import java.util.Iterator;
import java.util.List;

/**
 * Billing observations built from registered observation texts (ObsFaturamento).
 */
public class ObsFaturamentoUtilities {

    /**
     * Observations of an invoice: the re-dispatch observation of the billing options is added when
     * the invoice has a re-dispatch carrier (and dropped when it has none); with update set, every
     * observation that came from a registered text takes that text again.
     */
    public static void buildObs(NotaFiscalPropria nf, Object obsRedespacho, boolean update, OpcoesFaturamento opcoes) {
        List<ObservacaoNotaPropria> obs = nf.getObservacaoNota();
        // Anything that is not an ObsFaturamento, null included, skips the re-dispatch step
        // entirely.
        ObsFaturamento redespacho = obsRedespacho instanceof ObsFaturamento ? (ObsFaturamento) obsRedespacho : null;
        if (redespacho != null) {
            ObservacaoNotaPropria existente = null;
            // If several observations share the registered text, the last match is kept, and only
            // that one can be removed below.
            for (ObservacaoNotaPropria o : obs) {
                if (redespacho.equals(o.getObsFaturamento())) {
                    existente = o;
                }
            }
            // Nothing changes when the presence of a carrier and the presence of the observation
            // already agree.
            if (nf.getTransportadorRedespacho() != null && existente == null) {
                ObservacaoNotaPropria o = new ObservacaoNotaPropria();
                o.setNotaFiscalPropria(nf);
                o.setObsFaturamento(redespacho);
                o.setConteudo(redespacho.getObservacao());
                obs.add(o);
            } else if (nf.getTransportadorRedespacho() == null && existente != null) {
                obs.remove(existente);
            }
        }
        // This runs after the re-dispatch step, so a just-added observation is refreshed too.
        // Observations typed by hand, with no registered text, keep their content.
        if (update) {
            for (ObservacaoNotaPropria o : obs) {
                if (o.getObsFaturamento() != null) {
                    o.setConteudo(o.getObsFaturamento().getObservacao());
                }
            }
        }
    }

    /**
     * Observations of an order: with update set, those that came from a registered text take it
     * again; empty observations are dropped from both lists.
     */
    public static void buildObs(List itens, List observacoes, List observacoesIntFisco, boolean update) {
        // Both lists go through the same pass, and a null list is skipped.
        for (List l : new List[]{observacoes, observacoesIntFisco}) {
            if (l == null) {
                continue;
            }
            // Removal goes through the iterator so the list can shrink while it is being walked.
            for (Iterator it = l.iterator(); it.hasNext();) {
                Object o = it.next();
                // Elements of any other type are left untouched.
                if (o instanceof ObservacaoPedidoFaturamento) {
                    ObservacaoPedidoFaturamento p = (ObservacaoPedidoFaturamento) o;
                    // The refresh happens before the blank check, so a registered text that is now
                    // empty causes its observation to be removed.
                    if (update && p.getObservacaoFaturamento() != null) {
                        p.setObservacao(p.getObservacaoFaturamento().getObservacao());
                    }
                    if (p.getObservacao() == null || p.getObservacao().trim().isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }
}
