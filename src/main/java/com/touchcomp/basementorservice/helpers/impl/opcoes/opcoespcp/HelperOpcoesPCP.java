/*
 * Turns the options entity into a flat key/value list by reflection. build scans the public
 * no-argument getters that return primitives, numbers, strings or Boolean, reads each one once and
 * stores its key and text. getItens hands back that same list, so it reflects only the last build
 * call.
 */
package com.touchcomp.basementorservice.helpers.impl.opcoes.opcoespcp;

import com.touchcomp.basementor.model.vo.OpcoesPCP;
import com.touchcomp.basementorrules.opcoesdinamicas.interfaces.ModelOpDinamicasInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Dynamic options of the production (PCP) settings: each non-null plain property of the options
 * entity becomes an option whose key is the property name in UPPER_SNAKE (the
 * EnumConstOpcoesPCPOP code) and whose value is its text.
 */
public class HelperOpcoesPCP {

    private final List<ModelOpDinamicasInterface> itens = new ArrayList<>();

    public HelperOpcoesPCP build(OpcoesPCP opcoes) {
        // The list is reused, so a rebuild replaces the earlier options instead of adding to them;
        // null options leave it empty.
        itens.clear();
        if (opcoes == null) {
            return this;
        }
        for (Method m : opcoes.getClass().getMethods()) {
            Class<?> t = m.getReturnType();
            // Getters that return entities or collections are skipped, and "is..." accessors are
            // never read because only the get prefix is checked.
            boolean simples = t.isPrimitive() || Number.class.isAssignableFrom(t) || t == String.class || t == Boolean.class;
            if (m.getParameterCount() == 0 && m.getName().startsWith("get") && simples && !m.getName().equals("getClass")) {
                try {
                    Object valor = m.invoke(opcoes);
                    if (valor != null) {
                        // Strips "get" and puts an underscore before each capital that follows a
                        // lower-case letter or digit: getNumeroMaxOP gives NUMERO_MAX_OP.
                        String chave = m.getName().substring(3).replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
                        // Key and text are captured now, so later changes to the entity do not
                        // reach the items.
                        String texto = valor.toString();
                        itens.add(new ModelOpDinamicasInterface() {
                            @Override
                            public String getChave() {
                                return chave;
                            }

                            @Override
                            public String getValor() {
                                return texto;
                            }
                        });
                    }
                } catch (ReflectiveOperationException e) {
                    // One failing getter aborts the whole build, wrapped in an unchecked
                    // exception.
                    throw new IllegalStateException(e);
                }
            }
        }
        return this;
    }

    public List<ModelOpDinamicasInterface> getItens() {
        return itens;
    }
}
