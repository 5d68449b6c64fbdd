/*
 * Tells whether settling titles is blocked for a company on a given date by finding a stored block
 * of that company whose period contains the date.
 */
package com.touchcomp.basementorservice.service.impl.bloqueiobaixatitulos;

import com.touchcomp.basementor.model.vo.BloqueioBaixaTitulos;
import com.touchcomp.basementor.model.vo.Empresa;

import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

public class ServiceBloqueioBaixaTitulosImpl {

    /**
     * The block of settlements of the company whose period contains the date, or null when
     * settlements on that date are allowed.
     */
    public BloqueioBaixaTitulos verificaBloqueio(Date data, Empresa empresa) {
        // With no date there is nothing to check, and null means settlement is allowed.
        if (data == null) {
            return null;
        }
        // Both bounds compare inclusively (<= and >=). When several periods match, the one with
        // the lowest id is returned, and setMaxResults keeps only that row.
        List<BloqueioBaixaTitulos> list = CoreBdUtil.getInstance().getSession()
                .createQuery("from BloqueioBaixaTitulos b where b.empresa = :empresa"
                        + " and b.dataInicial <= :data and b.dataFinal >= :data order by b.identificador", BloqueioBaixaTitulos.class)
                .setParameter("empresa", empresa)
                .setParameter("data", data)
                .setMaxResults(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }
}
