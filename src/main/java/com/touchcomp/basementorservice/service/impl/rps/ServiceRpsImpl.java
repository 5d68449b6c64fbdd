/*
 * Finds RPS records by identifier, or by order through the PedidoRps link entity, and saves them
 * through ServiceTx.
 */
package com.touchcomp.basementorservice.service.impl.rps;

import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

/**
 * Service invoices (RPS).
 */
public class ServiceRpsImpl {

    /** The RPS already generated for the order (through its order links), or null. */
    public Rps pesquisarRpsPorPedido(Pedido pedido) {
        // When an order is linked to several RPS, the query places the one with the highest
        // identificador first.
        return (Rps) ServiceTx.unique("select p.rps from PedidoRps p where p.pedido = :pedido order by p.rps.identificador desc", "pedido", pedido);
    }

    public Rps get(Long identificador) {
        return (Rps) ServiceTx.unique("from Rps r where r.identificador = :id", "id", identificador);
    }

    public Rps saveOrUpdate(Rps rps) {
        return ServiceTx.save(rps);
    }
}
