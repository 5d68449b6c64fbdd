/*
 * Wraps a carrier and answers whether it serves a given state; build creates a fresh wrapper on
 * each call.
 */
package com.touchcomp.basementorservice.helpers.impl.transportador;

import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

/**
 * Questions about a carrier.
 */
public class HelperTransportador {

    public TransportadorDados build(Transportador transportador) {
        return new TransportadorDados(transportador);
    }

    public static class TransportadorDados {

        private final Transportador transportador;

        /**
         * The carrier is kept as given, and verificarAtendimentoPraca reads it directly, so it
         * must not be null.
         */
        TransportadorDados(Transportador transportador) {
            this.transportador = transportador;
        }

        /**
         * True when the carrier serves the state: it lists the state among those it serves, or
         * lists none (serves all).
         */
        public boolean verificarAtendimentoPraca(UnidadeFederativa uf) {
            // A null or empty list means all states; otherwise the state must be in the list,
            // compared by the state entity's equals.
            return transportador.getUfsAtendidas() == null || transportador.getUfsAtendidas().isEmpty()
                    || transportador.getUfsAtendidas().contains(uf);
        }
    }
}
