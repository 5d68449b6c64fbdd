package org.brazilutils.br.uf.ie;

/**
 * Stand-in for the org.brazilutils library: the state registration format of one state.
 */
public class InscricaoEstadual {

    private final String mask;

    public InscricaoEstadual(String mask) {
        this.mask = mask;
    }

    public String getMask() {
        return mask;
    }
}
