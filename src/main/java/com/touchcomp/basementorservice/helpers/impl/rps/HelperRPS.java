/*
 * Holds one RPS from build and tells whether it may still be sent for NFS-e issue; the checks
 * return false as soon as one condition fails.
 */
package com.touchcomp.basementorservice.helpers.impl.rps;

import com.touchcomp.basementor.constants.enums.modelorps.EnumConstStatusRPS;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoNFSe;
import com.touchcomp.basementor.model.vo.Rps;

/**
 * Checks over one RPS: build(rps) then ask.
 */
public class HelperRPS {

    private Rps rps;

    public HelperRPS build(Rps rps) {
        this.rps = rps;
        return this;
    }

    /**
     * An RPS can go to an NFS-e batch when it is saved, not cancelled, has
     * no NFS-e number yet, is in no batch and has a positive service value.
     */
    public Boolean rpsAptoParaEmissaoNFSe(OpcoesFaturamentoNFSe opcoes) {
        // An RPS without an identifier has not been saved yet.
        if (rps == null || rps.getIdentificador() == null) {
            return false;
        }
        if (rps.getStatus() != null && rps.getStatus() == EnumConstStatusRPS.RPS_CANCELADO.getValue()) {
            return false;
        }
        // An NFS-e number of zero counts as no number yet.
        if (rps.getNumeroNFse() != null && rps.getNumeroNFse() > 0) {
            return false;
        }
        if (rps.getLoteRps() != null) {
            return false;
        }
        // A null service value makes the RPS not apt.
        return rps.getValorServico() != null && rps.getValorServico() > 0;
    }
}
