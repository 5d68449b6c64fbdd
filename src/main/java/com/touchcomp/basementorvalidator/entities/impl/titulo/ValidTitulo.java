/*
 * Validates invoice titles into one shared Container. The list overload checks every title and
 * returns true only if all passed. The per-title check decides whether it added errors by
 * comparing the container's text length before and after. Messages build up across calls, so
 * callers run clearContainer before starting a new validation.
 */
package com.touchcomp.basementorvalidator.entities.impl.titulo;

import com.touchcomp.basementor.model.vo.Titulo;

import java.util.List;

/**
 * Checks the titles of an invoice before saving.
 */
public class ValidTitulo {

    /**
     * Created once and reused for the validator's lifetime. Only clearContainer empties it.
     */
    private final Container container = new Container();

    public void clearContainer() {
        container.clear();
    }

    public Container getContainer() {
        return container;
    }

    public boolean hasErrors() {
        return !container.isEmpty();
    }

    /**
     * Uses &= instead of && so every title is checked and reported even after one fails. An empty
     * list returns true.
     */
    public boolean isValidData(List titulos) {
        boolean ok = true;
        for (Object t : titulos) {
            ok &= isValidData(t);
        }
        return ok;
    }

    /**
     * A title needs a person, a due date not before its issue date and a positive value.
     */
    public boolean isValidData(Object obj) {
        // Any element that is not a Titulo throws ClassCastException.
        Titulo t = (Titulo) obj;
        // The title number is placed in the message when the title has one. Otherwise the message
        // starts with "Título " and no number.
        String id = "Título " + (t.getIdentificador() != null ? t.getIdentificador() + " " : "");
        // Every message is non-empty, so any message added below makes the text longer. For
        // example, a text of length 30 before the checks becomes longer after an add, and the
        // result is false.
        int antes = container.asString().length();
        if (t.getPessoa() == null) {
            container.add(id + "sem pessoa informada.");
        }
        if (t.getDataVencimento() == null) {
            container.add(id + "sem data de vencimento.");
        } else if (t.getDataEmissao() != null && t.getDataVencimento().before(t.getDataEmissao())) {
            container.add(id + "com vencimento anterior à emissão.");
        }
        if (t.getValor() == null || t.getValor() <= 0) {
            container.add(id + "com valor menor ou igual a zero.");
        }
        // True when this title added nothing, whatever earlier titles left in the container.
        return container.asString().length() == antes;
    }
}
