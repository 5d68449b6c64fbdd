/*
 * Collects extra named values for a BI run in insertion order and hands them back as a live map.
 */
package com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values a caller gives a BI run besides the BI's own parameters (e.g. the id of the record to
 * print); they reach the BI query and its layout as parameters of the same names.
 */
public class DataParamsBIUser {

    /**
     * A LinkedHashMap keeps the order the names were added; setting a name again replaces its
     * value but keeps its first position.
     */
    private final Map<String, Object> outros = new LinkedHashMap<>();

    public static DataParamsBIUser newInst() {
        return new DataParamsBIUser();
    }

    public DataParamsBIUser setItOutros(String nome, Object valor) {
        outros.put(nome, valor);
        return this;
    }

    /**
     * Returns the map itself, so changes made through it reach later readers of this object.
     */
    public Map<String, Object> getOutros() {
        return outros;
    }
}
