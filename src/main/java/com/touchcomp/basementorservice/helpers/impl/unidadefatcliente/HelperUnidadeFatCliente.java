/*
 * Picks the complement data for a client billing unit, falling back from the unit's own person to
 * the client's person, so callers never receive null.
 */
package com.touchcomp.basementorservice.helpers.impl.unidadefatcliente;

import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

/**
 * Data of a client's billing unit.
 */
public class HelperUnidadeFatCliente {

    /**
     * The complement data (documents, state taxpayer status) of the unit's person, or of the
     * client's person when the unit has no person of its own; an empty complement when neither has.
     */
    public Complemento build(UnidadeFatCliente unidade) {
        if (unidade != null && unidade.getPessoa() != null && unidade.getPessoa().getComplemento() != null) {
            return unidade.getPessoa().getComplemento();
        }
        if (unidade != null && unidade.getCliente() != null && unidade.getCliente().getPessoa() != null
                && unidade.getCliente().getPessoa().getComplemento() != null) {
            return unidade.getCliente().getPessoa().getComplemento();
        }
        // A fresh instance on each call, linked to no person, so changes made to it do not reach
        // either person.
        return new Complemento();
    }
}
