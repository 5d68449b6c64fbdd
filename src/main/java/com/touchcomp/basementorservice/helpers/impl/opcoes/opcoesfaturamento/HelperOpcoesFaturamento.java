/*
 * Turns a billing options object into a flat list of key/value options by reading its public
 * getters through reflection. It also offers a typed lookup for one option. Calling build must
 * come before getItens or getInformarDadosReforma, because both read the list that build fills.
 * Each option is an immutable Item.
 */
package com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfaturamento;

import com.touchcomp.basementorrules.opcoesdinamicas.interfaces.ModelOpDinamicasInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Dynamic options of the billing settings (OpcoesFaturamento).
 */
public class HelperOpcoesFaturamento {

    /**
     * The same list instance is reused by every build call and handed out by getItens, so a later
     * build also changes a list a caller already holds.
     */
    private final List<ModelOpDinamicasInterface> itens = new ArrayList<>();

    /**
     * Reads the options entity: each non-null plain property becomes an option whose key is the
     * property name in UPPER_SNAKE (the option enum's code) and whose value is its text.
     */
    public HelperOpcoesFaturamento build(Object opcoes) {
        // Clearing first means a null options object leaves an empty list, and
        // getInformarDadosReforma then returns 0.
        itens.clear();
        if (opcoes == null) {
            return this;
        }
        // getMethods returns public methods only, inherited ones included, in no guaranteed order,
        // so the order of the items is not fixed.
        for (Method m : opcoes.getClass().getMethods()) {
            Class<?> t = m.getReturnType();
            // Only primitives, Number subclasses, String and Boolean count; related entities and
            // collections are skipped.
            boolean simples = t.isPrimitive() || Number.class.isAssignableFrom(t) || t == String.class || t == Boolean.class;
            if (m.getParameterCount() == 0 && m.getName().startsWith("get") && simples && !m.getName().equals("getClass")) {
                try {
                    Object valor = m.invoke(opcoes);
                    if (valor != null) {
                        // For example, getInformarDadosReforma on the options object gives the key
                        // INFORMAR_DADOS_REFORMA, which is the key searched for below.
                        String chave = m.getName().substring(3).replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
                        itens.add(new Item(chave, valor.toString()));
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return this;
    }

    /** The "inform tax reform data" option (1 yes) of the options read by build; 0 when unset. */
    public Short getInformarDadosReforma() {
        // This is a linear search over the options read by the last build.
        for (ModelOpDinamicasInterface i : itens) {
            if ("INFORMAR_DADOS_REFORMA".equals(i.getChave())) {
                // The value text must be an integer that fits in a short; anything else makes
                // Short.valueOf throw a NumberFormatException.
                return Short.valueOf(i.getValor());
            }
        }
        // 0 is also returned when the option was null on the options object, because build skips
        // null values.
        return (short) 0;
    }

    public List<ModelOpDinamicasInterface> getItens() {
        return itens;
    }

    private static class Item implements ModelOpDinamicasInterface {

        private final String chave;
        private final String valor;

        Item(String chave, String valor) {
            this.chave = chave;
            this.valor = valor;
        }

        @Override
        public String getChave() {
            return chave;
        }

        @Override
        public String getValor() {
            return valor;
        }
    }
}
