/*
 * Accumulates a quantity per colour grade: repeated additions for a grade are summed, and a grade
 * never added reads as zero.
 */
package com.touchcomp.basementorservice.components.requisicao.auxcomp;

import com.touchcomp.basementor.model.vo.GradeCor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Quantities gathered per product grade while the lines of a production notice are generated.
 */
public class AuxGradesQtd {

    /**
     * Insertion order is kept, so iteration follows the order in which grades were first added.
     */
    private final Map<GradeCor, Double> quantidades = new LinkedHashMap<>();

    public void add(GradeCor gradeCor, double quantidade) {
        quantidades.merge(gradeCor, quantidade, Double::sum);
    }

    public double get(GradeCor gradeCor) {
        return quantidades.getOrDefault(gradeCor, 0.0);
    }
}
