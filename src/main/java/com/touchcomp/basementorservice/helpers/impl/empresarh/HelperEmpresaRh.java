/*
 * Turns the company's HR settings into dynamic key/value options by reading its getters through
 * reflection. build clears and refills an internal list, and getItens returns that same list. A
 * later build therefore changes a list that was already handed out. Each option is a private
 * immutable Item.
 */
package com.touchcomp.basementorservice.helpers.impl.empresarh;

import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementorrules.opcoesdinamicas.interfaces.ModelOpDinamicasInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Dynamic options of the company's HR settings (EmpresaRh), keyed as EnumConstEmpresaRhOp.
 */
public class HelperEmpresaRh {

    private final List<ModelOpDinamicasInterface> itens = new ArrayList<>();

    /**
     * Reads the settings entity: each non-null plain property becomes an option whose key is the
     * property name in UPPER_SNAKE (the option enum's code) and whose value is its text.
     */
    public HelperEmpresaRh build(EmpresaRh empresaRh) {
        // Clearing first makes build repeatable; a null entity leaves the list empty.
        itens.clear();
        if (empresaRh == null) {
            return this;
        }
        // getMethods covers public getters, inherited ones included; reflection does not specify
        // their order, so the option order may vary.
        for (Method m : empresaRh.getClass().getMethods()) {
            Class<?> t = m.getReturnType();
            // Only primitives, numbers, strings and Boolean qualify, so dates, entities and
            // collections are skipped. Getters named "is" are never read, since only "get" names
            // qualify.
            boolean simples = t.isPrimitive() || Number.class.isAssignableFrom(t) || t == String.class || t == Boolean.class;
            if (m.getParameterCount() == 0 && m.getName().startsWith("get") && simples && !m.getName().equals("getClass")) {
                try {
                    Object valor = m.invoke(empresaRh);
                    if (valor != null) {
                        // Example: getNrDiasFerias becomes NR_DIAS_FERIAS; a digit followed by a
                        // capital also splits, so getValor2Mes becomes VALOR2_MES.
                        String chave = m.getName().substring(3).replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
                        itens.add(new Item(chave, valor.toString()));
                    }
                } catch (ReflectiveOperationException e) {
                    // A reflection failure is rethrown unchecked and stops the build partway,
                    // leaving the list partly filled.
                    throw new IllegalStateException(e);
                }
            }
        }
        return this;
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
