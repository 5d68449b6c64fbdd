/*
 * Finds the freight entry of an order, ordering candidates by descending identifier.
 */
package com.touchcomp.basementorservice.service.impl.lancamentofrete;

import com.touchcomp.basementor.model.vo.LancamentoFrete;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

/**
 * Freight entries (controle de frete).
 */
public class ServiceLancamentoFreteImpl {

    /** The latest freight entry of the order, or null. */
    public LancamentoFrete getLancamentoFreteFromPedido(Pedido pedido) {
        return (LancamentoFrete) ServiceTx.unique("from LancamentoFrete l where l.pedido = :pedido order by l.identificador desc", "pedido", pedido);
    }
}
