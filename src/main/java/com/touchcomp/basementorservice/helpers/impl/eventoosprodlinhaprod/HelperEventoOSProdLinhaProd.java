/*
 * Cleans up the requisition attached to a production-line event, changing the event and
 * requisition in place and returning nothing. Each item keeps only the grade lines that have a
 * positive quantity. The item's quantity is then set to the sum of those lines. When no items are
 * left, the requisition is detached from the event; otherwise it is linked back to the event and
 * dated. A null event, or an event without a requisition, is left untouched.
 */
package com.touchcomp.basementorservice.helpers.impl.eventoosprodlinhaprod;

import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;
import com.touchcomp.basementor.model.vo.GradeItemRequisicao;
import com.touchcomp.basementor.model.vo.ItemRequisicao;
import com.touchcomp.basementor.model.vo.Requisicao;

import java.util.Iterator;

/**
 * Adjusts the requisition (consumption of materials) of a production-line event before it is
 * saved: grade lines without quantity and items left without lines are dropped, item totals are
 * recomputed, and a requisition left empty is removed from the event.
 */
public class HelperEventoOSProdLinhaProd {

    public void avaliaRemoveItensReq(EventoOsProducaoLinhaProd evt, Object opcoesPCP) {
        Requisicao req = evt != null ? evt.getRequisicao() : null;
        if (req == null) {
            return;
        }
        // An explicit iterator is used so that emptied items can be removed during the loop
        // without a ConcurrentModificationException.
        for (Iterator<ItemRequisicao> it = req.getItensRequisicao().iterator(); it.hasNext();) {
            ItemRequisicao item = it.next();
            // Pruning first means the sum below only adds positive values and never unboxes a null
            // quantity.
            item.getGradeItemRequisicao().removeIf(g -> g.getQuantidade() == null || g.getQuantidade() <= 0);
            double total = 0.0;
            for (GradeItemRequisicao g : item.getGradeItemRequisicao()) {
                total += g.getQuantidade();
            }
            // For example, grade quantities 2, 0 and 3 become 2 and 3, so the item's quantity is
            // 5.0.
            item.setQuantidade(total);
            if (item.getGradeItemRequisicao().isEmpty()) {
                it.remove();
            }
        }
        if (req.getItensRequisicao().isEmpty()) {
            evt.setRequisicao(null);
        } else {
            // The requisition's date is taken from the event's opening date, so it follows the
            // event on every call.
            req.setEventoOsProducaoLinhaProd(evt);
            req.setDataRequisicao(evt.getDataAbertura());
        }
    }
}
