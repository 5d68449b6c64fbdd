/*
 * Builds the default billing unit of a supplier in memory only; nothing is saved here.
 */
package com.touchcomp.basementorservice.helpers.impl.fornecedor;

import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;

/**
 * Rules of the supplier record.
 */
public class HelperFornecedor {

    /**
     * The default billing unit of a new supplier: the supplier's own person, linked back to it.
     */
    public UnidadeFatFornecedor criarUnidadeFatPadrao(Fornecedor fornecedor) {
        UnidadeFatFornecedor unidade = new UnidadeFatFornecedor();
        unidade.setFornecedor(fornecedor);
        // The supplier's person object itself is set on the unit, and a null supplier throws a
        // NullPointerException here.
        unidade.setPessoa(fornecedor.getPessoa());
        return unidade;
    }
}
