/*
 * Finds an option by the enum constant's name in a list of key/value items. It falls back to the
 * enum's getValorPadrao when the option is missing or blank, then converts the text to the
 * requested wrapper type. isAffirmative builds a yes/no answer on top of getOption.
 */
package com.touchcomp.basementorrules.opcoesdinamicas;

import com.touchcomp.basementorrules.opcoesdinamicas.interfaces.ModelOpDinamicasInterface;

import java.util.List;

/**
 * Reads one dynamic option from a list of key/value option items. The key is the option enum
 * constant's name; an option that is absent (or blank) takes the enum's default value
 * (getValorPadrao), and the text is converted to the class asked for.
 */
public class CompOpcoes {

    public static Object getOption(List<? extends ModelOpDinamicasInterface> itens, Enum opcao, Class tipo) {
        String valor = null;
        if (itens != null) {
            for (ModelOpDinamicasInterface i : itens) {
                // Keys are compared through String.valueOf, so a null key never matches. The first
                // matching item wins and later duplicates are ignored.
                if (opcao.name().equals(String.valueOf(i.getChave()))) {
                    valor = i.getValor() != null ? String.valueOf(i.getValor()) : null;
                    break;
                }
            }
        }
        // A present but blank value is treated like an absent one, e.g. "  " falls back to the
        // default.
        if (valor == null || valor.trim().isEmpty()) {
            valor = valorPadrao(opcao);
        }
        return converter(valor != null ? valor.trim() : null, tipo);
    }

    /**
     * True when the option holds 1 (or "true"/"S").
     */
    public static boolean isAffirmative(List<? extends ModelOpDinamicasInterface> itens, Enum opcao) {
        Object v = getOption(itens, opcao, String.class);
        // getOption has already trimmed the text, so " S " also counts. "0", "N" or a null default
        // give false.
        return v != null && ("1".equals(v) || "true".equalsIgnoreCase((String) v) || "S".equalsIgnoreCase((String) v));
    }

    private static String valorPadrao(Enum opcao) {
        try {
            // The default is read reflectively, so any enum with a public no-argument
            // getValorPadrao returning a String works. Without that method the value stays null
            // and the conversion returns null.
            return (String) opcao.getClass().getMethod("getValorPadrao").invoke(opcao);
        } catch (ReflectiveOperationException ex) {
            return null;
        }
    }

    private static Object converter(String valor, Class tipo) {
        // A null value, meaning no item and no default, returns null for every type instead of
        // failing.
        if (valor == null || tipo == String.class) {
            return valor;
        }
        if (tipo == Short.class) {
            return Short.valueOf(valor);
        }
        if (tipo == Integer.class) {
            return Integer.valueOf(valor);
        }
        if (tipo == Long.class) {
            return Long.valueOf(valor);
        }
        if (tipo == Double.class) {
            // A decimal comma is accepted, e.g. "1,5" becomes 1.5. Numeric text such as "abc"
            // throws NumberFormatException to the caller.
            return Double.valueOf(valor.replace(',', '.'));
        }
        if (tipo == Boolean.class) {
            // True for "1" or "true" in any case. Everything else, including "S", is false here,
            // unlike isAffirmative.
            return "1".equals(valor) || Boolean.parseBoolean(valor);
        }
        throw new IllegalArgumentException("Tipo de opcao nao suportado: " + tipo.getName());
    }
}
