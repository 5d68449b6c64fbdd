/*
 * Filters a production route down to its active phases and sorts them by order number.
 */
package com.touchcomp.basementorservice.components.roteiroproducao;

import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.RoteiroProducao;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Rules on production routes shared by the screens and utilities of the production line.
 */
public class CompRoteiroProducao {

    /**
     * The active phases of the route (a phase without the flag counts as active), in the order
     * of their numeroOrdem. An empty list for a null route.
     */
    public static List<FaseProdutiva> getFasesAtivas(RoteiroProducao roteiro) {
        // A fresh list on each call, so the sort never reorders the route's own collection.
        List<FaseProdutiva> fases = new ArrayList<>();
        if (roteiro == null || roteiro.getFasesProdutivas() == null) {
            return fases;
        }
        for (FaseProdutiva f : roteiro.getFasesProdutivas()) {
            // Any flag value other than 1, such as 0, leaves the phase out.
            if (f.getAtivo() == null || f.getAtivo() == 1) {
                fases.add(f);
            }
        }
        // A null order number sorts as 0. List.sort is stable, so phases with equal numbers keep
        // their order in the route.
        fases.sort(Comparator.comparing(f -> f.getNumeroOrdem() != null ? f.getNumeroOrdem() : 0));
        return fases;
    }
}
