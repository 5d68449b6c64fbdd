/*
 * Accumulates the output of a BI run. Rows come in through addRegistro, which also derives the
 * column list and each column's type. The run's parameters go into a map the caller fills.
 */
package com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The result of running a BI: its fields in order with their types, the rows (one map of field
 * to value per row) and the parameters the run used.
 */
public class DataResultBI {

    /**
     * Field name to type, in the order fields first appear across the rows.
     */
    private final Map<String, Class> campos = new LinkedHashMap<>();
    private final List<Map<String, Object>> registros = new ArrayList<>();
    private final Map<String, Object> parametros = new LinkedHashMap<>();

    /**
     * Adds a row; a field seen for the first time is added to the fields, typed by its first
     * value that is not null.
     */
    public void addRegistro(Map<String, Object> registro) {
        for (Map.Entry<String, Object> e : registro.entrySet()) {
            Class atual = campos.get(e.getKey());
            // A field first seen with a null value is typed Object and upgraded on its first
            // non-null value. For example, {a=null} then {a=5} leaves a typed Integer. Once a
            // field has a concrete type, later values never change it.
            if (atual == null || (atual == Object.class && e.getValue() != null)) {
                campos.put(e.getKey(), e.getValue() != null ? e.getValue().getClass() : Object.class);
            }
        }
        // The caller's map is stored as given, so later changes to it show in the stored rows.
        registros.add(registro);
    }

    public Map<String, Class> getCampos() {
        return campos;
    }

    public List<Map<String, Object>> getRegistros() {
        return registros;
    }

    public Map<String, Object> getParametros() {
        return parametros;
    }
}
