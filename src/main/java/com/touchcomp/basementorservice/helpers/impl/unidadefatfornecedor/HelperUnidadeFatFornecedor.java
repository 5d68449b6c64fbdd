/*
 * Holds one supplier billing unit from build and reads the state taxpayer indicator of the unit's
 * person, with a default when data is missing.
 */
package com.touchcomp.basementorservice.helpers.impl.unidadefatfornecedor;

import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;

/**
 * Questions about one supplier billing unit: build(unidade) then ask.
 */
public class HelperUnidadeFatFornecedor {

    private UnidadeFatFornecedor unidade;

    public HelperUnidadeFatFornecedor build(UnidadeFatFornecedor unidade) {
        this.unidade = unidade;
        return this;
    }

    /**
     * The state taxpayer indicator of the unit's person (1 taxpayer, 2 exempt, 9 not a
     * taxpayer); 9 when the unit or its person has none.
     */
    public Short getContribuinteEstado() {
        // Only the unit's own person is read; unlike the client unit helper, there is no fallback
        // to another person, and a null unit gives the default too.
        Complemento c = unidade != null && unidade.getPessoa() != null ? unidade.getPessoa().getComplemento() : null;
        if (c == null || c.getContribuinteEstado() == null) {
            return 9;
        }
        return c.getContribuinteEstado();
    }
}
