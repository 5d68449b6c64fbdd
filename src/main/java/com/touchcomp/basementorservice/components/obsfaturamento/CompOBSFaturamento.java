/*
 * Returns the text to print for a billing observation: its trimmed text when present, otherwise
 * its name, and null for a null observation.
 */
package com.touchcomp.basementorservice.components.obsfaturamento;

import com.touchcomp.basementor.model.vo.ObsFaturamento;

/**
 * Text of the billing observations printed on invoices and tickets.
 */
public class CompOBSFaturamento {

    /** The observation's text (its name when it has no text). */
    public String getObservacao(ObsFaturamento obs) {
        if (obs == null) {
            return null;
        }
        // Text made only of spaces counts as absent, so the name is returned as stored, untrimmed
        // and possibly null.
        return obs.getObservacao() != null && !obs.getObservacao().trim().isEmpty() ? obs.getObservacao().trim() : obs.getNome();
    }
}
