/*
 * Copies an order through ToolClone with the life-cycle properties excluded, then resets those on
 * the copy, restamps the date and user, and relinks items and grades to their new parents.
 * setLoggedUser must be called before cloneEntity, otherwise the copy's user is null.
 */
package com.touchcomp.basementorservice.clones.impl;

import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementortools.tools.clone.ToolClone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Copy of an order for the "clone" action: a new order of today with the same client, conditions
 * and items (grades included), by the logged user; what belongs to the original's life (logs,
 * expeditions, purchase needs, referenced invoices, payments, freight and tax results, reserves,
 * production plans) is not copied.
 */
public class ClonePedido {

    private Usuario loggedUser;

    public void setLoggedUser(Usuario loggedUser) {
        this.loggedUser = loggedUser;
    }

    public Pedido cloneEntity(Pedido pedido) {
        Pedido novo;
        try {
            // The property names listed are passed to ToolClone as exclusions; whatever the copy
            // holds for them is overwritten just below.
            novo = (Pedido) ToolClone.cloneEntity(pedido, Arrays.asList("logsPedido", "expedicao", "necessidadesCompra",
                    "notasPropriasReferenciadas", "infPagamentoPedido", "pedidoPai", "pedidoBonificacaoBrinde"));
        } catch (Exception ex) {
            // Any cloning failure becomes an ExceptionBase that carries only the message text.
            throw new ExceptionBase("Erro ao clonar o pedido: " + ex.getMessage());
        }
        // Fresh mutable lists, so the copy never shares these collections with the original order.
        novo.setLogsPedido(new ArrayList<>());
        novo.setExpedicao(new ArrayList<>());
        novo.setNecessidadesCompra(new ArrayList<>());
        novo.setNotasPropriasReferenciadas(new ArrayList<>());
        novo.setInfPagamentoPedido(new ArrayList<>());
        novo.setPedidoPai(null);
        novo.setPedidoBonificacaoBrinde(null);
        novo.setDataEmissao(new Date());
        novo.setUsuario(loggedUser);
        // Back-references are pointed at the copy, so each item and each grade belongs to the new
        // order and the new item.
        for (ItemPedido item : novo.getItemPedido()) {
            item.setPedido(novo);
            for (GradeItemPedido g : item.getGradeItemPedido()) {
                g.setItemPedido(item);
                // Stock reservation is switched off and the production plan and lot links are
                // emptied, so the copy starts with no reserves or production ties.
                g.setReservarEstoque((short) 0);
                g.getItensPlanProdEncProd().clear();
                g.getItensPlanProdLinProd().clear();
                g.getLotesFabricacao().clear();
            }
        }
        return novo;
    }
}
