/*
 * Collects an order's item problems as two parallel lists, one of types and one of messages.
 * addProblema fills both lists, and the query methods read them.
 */
package com.touchcomp.basementor.model.impl;

import com.touchcomp.basementor.model.vo.Pedido;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of saving an order: the saved order and the problems found in its items, each with its
 * kind (1 = warning shown to the user after the save).
 */
public class ValidacaoPedidoItem {

    private final Pedido pedido;
    private final List<Short> tipos = new ArrayList<>();
    private final List<String> problemas = new ArrayList<>();

    public ValidacaoPedidoItem(Pedido pedido) {
        this.pedido = pedido;
    }

    public void addProblema(short tipo, String problema) {
        tipos.add(tipo);
        // Both lists grow together, so index i of tipos always belongs to index i of problemas;
        // duplicate entries are kept.
        problemas.add(problema);
    }

    public Pedido getPedido() {
        return pedido;
    }

    public boolean contemErro(short tipo) {
        return tipos.contains(tipo);
    }

    public String getProblemasEncontrados() {
        // Joins messages with line breaks, so "A" then "B" gives "A\nB"; with no problems the
        // result is an empty string.
        return String.join("\n", problemas);
    }

    /** Whether any problem was found. */
    public boolean hasErros() {
        return !problemas.isEmpty();
    }

    /** Whether a problem of a type other than the one given was found. */
    public boolean contemOutrosErrosDif(short tipo) {
        // If types 1 and 2 are recorded, asking about 1 gives true; if only type 1 is recorded,
        // the same call gives false, and an empty list gives false as well.
        return tipos.stream().anyMatch(t -> t != tipo);
    }
}
