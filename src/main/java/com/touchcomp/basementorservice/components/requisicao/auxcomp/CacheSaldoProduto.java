/*
 * Keeps a running total of quantities moved per grade and stock centre pair, so reads later in the
 * same run include earlier moves.
 */
package com.touchcomp.basementorservice.components.requisicao.auxcomp;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.GradeCor;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stock movements made by one run of production pointing, per grade and stock centre, so the
 * lines generated later in the same run see what the earlier ones put in.
 */
public class CacheSaldoProduto {

    private final Map<String, Double> saldos = new HashMap<>();

    /**
     * The key is the grade identifier, "/", then the centre identifier; a null grade, centre or
     * identifier gives the text "null", e.g. grade 5 with no centre gives "5/null".
     */
    private static String chave(GradeCor gradeCor, CentroEstoque centro) {
        return Objects.toString(gradeCor != null ? gradeCor.getIdentificador() : null) + "/"
                + Objects.toString(centro != null ? centro.getIdentificador() : null);
    }

    public void movimentar(GradeCor gradeCor, CentroEstoque centro, double quantidade) {
        // Quantities are added, so a negative quantity lowers the total for the pair.
        saldos.merge(chave(gradeCor, centro), quantidade, Double::sum);
    }

    public double getMovimentado(GradeCor gradeCor, CentroEstoque centro) {
        // Zero when nothing has been moved for the pair.
        return saldos.getOrDefault(chave(gradeCor, centro), 0.0);
    }
}
