/*
 * Finds the carrier vehicle set whose main vehicle carries a given plate, comparing plates
 * case-insensitively through ServiceTx.
 */
package com.touchcomp.basementorservice.service.interfaces;

import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.Date;

import mentorcore.exceptions.ExceptionService;

/**
 * Vehicle sets (tractor and trailers) of the carriers.
 */
public class ServiceConjuntoTransportador {

    /**
     * The set whose main vehicle (tractor) has the plate (the most recently registered one when
     * there are several), or null.
     */
    public ConjuntoTransportador getConjuntoTranspPorPlaca(Date data, String placa) throws ExceptionService {
        // A null or blank plate returns null without any query.
        if (placa == null || placa.trim().isEmpty()) {
            return null;
        }
        // placaPrincipal = 1 limits the match to the vehicle flagged as main in the set, and
        // distinct drops duplicates produced by the join. Descending id order puts the newest set
        // first.
        return (ConjuntoTransportador) ServiceTx.unique("select distinct c from ConjuntoTransportador c inner join c.conjuntoTranspVeiculo v"
                + " where upper(v.veiculo.placa) = :placa and v.placaPrincipal = :sim order by c.identificador desc",
                "placa", placa.trim().toUpperCase(), "sim", (short) 1);
    }
}
