/*
 * Adds default entries to a BI parameter map: the document under its simple class name, its
 * identifier under two keys, and the BI's id and description. When the repository is not a Map, or
 * the document is null, nothing changes.
 */
package com.touchcomp.basementorservice.components.businessintelligence;

import com.touchcomp.basementor.model.vo.BusinessIntelligence;

import java.lang.reflect.Method;
import java.util.Map;

public class CompBIDefaultParams {

    /**
     * Fills the default parameters a report built for one document expects in the repository of
     * objects handed to the BI build: the document itself under its class name ("Rps", ...), its id
     * as ID_<CLASS> and as ID_OBJETO, and the BI's own id and description.
     */
    public void buildDefValuesParams(BusinessIntelligence bi, Object repoObjects, Object objeto) {
        if (!(repoObjects instanceof Map) || objeto == null) {
            return;
        }
        Map repo = (Map) repoObjects;
        // E.g. an instance of class Pedido gives the keys "Pedido" and "ID_PEDIDO".
        String nome = objeto.getClass().getSimpleName();
        repo.put(nome, objeto);
        Object id = getIdentificador(objeto);
        repo.put("ID_" + nome.toUpperCase(), id);
        repo.put("ID_OBJETO", id);
        if (bi != null) {
            repo.put("ID_BI", bi.getIdentificador());
            repo.put("DESCRICAO_BI", bi.getDescricao());
        }
    }

    /**
     * Found by reflection, so any class with a public no-argument getIdentificador works. When
     * that method is missing, or its call throws, the id keys are stored with null.
     */
    private Object getIdentificador(Object objeto) {
        try {
            Method m = objeto.getClass().getMethod("getIdentificador");
            return m.invoke(objeto);
        } catch (ReflectiveOperationException ex) {
            return null;
        }
    }
}
