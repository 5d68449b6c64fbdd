/*
 * Collects validation messages in insertion order, keeping duplicates; asString joins them with
 * newlines and gives an empty string when none were added.
 */
package com.touchcomp.basementorvalidator.crud;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages a CRUD validator found.
 */
public class Container {

    private final List<String> erros = new ArrayList<>();

    public void add(String erro) {
        erros.add(erro);
    }

    public void clear() {
        erros.clear();
    }

    public boolean isEmpty() {
        return erros.isEmpty();
    }

    public String asString() {
        return String.join("\n", erros);
    }
}
