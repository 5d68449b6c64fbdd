/*
 * Holds a business-intelligence definition, a structure-only flag and the parameter values for one
 * run. The definition and the flag are fixed when the object is built. Parameters are added
 * afterwards through the map the getter returns.
 */
package com.touchcomp.basementor.model.impl;

import com.touchcomp.basementor.model.vo.BusinessIntelligence;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A BI about to be run, with the values of its parameters. A run made only to learn the
 * structure of the result (the fields a layout gets) reads just a few rows.
 */
public class BusinessIntelligenceTemp {

    private final BusinessIntelligence businessIntelligence;
    private final boolean apenasEstrutura;
    /**
     * LinkedHashMap keeps parameters in the order they were put, so code that iterates them sees
     * that order; the map starts empty and is never replaced.
     */
    private final Map<String, Object> parametros = new LinkedHashMap<>();

    public BusinessIntelligenceTemp(BusinessIntelligence businessIntelligence, boolean apenasEstrutura) {
        this.businessIntelligence = businessIntelligence;
        this.apenasEstrutura = apenasEstrutura;
    }

    public BusinessIntelligence getBusinessIntelligence() {
        return businessIntelligence;
    }

    public boolean isApenasEstrutura() {
        return apenasEstrutura;
    }

    public Map<String, Object> getParametros() {
        return parametros;
    }
}
