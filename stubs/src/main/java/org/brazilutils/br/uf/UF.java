package org.brazilutils.br.uf;

import org.brazilutils.br.uf.ie.InscricaoEstadual;

/**
 * Stand-in for the org.brazilutils library (not served by any registry): the Brazilian states,
 * each with the mask of its state registration (inscrição estadual).
 */
public enum UF {

    AC("##.###.###/###-##"), AL("#########"), AM("##.###.###-#"), AP("#########"), BA("###.###-##"),
    CE("########-#"), DF("###########-##"), ES("###.###.##-#"), GO("##.###.###-#"), MA("#########"),
    MG("###.###.###/####"), MS("#########"), MT("##########-#"), PA("##-######-#"), PB("########-#"),
    PE("#######-##"), PI("#########"), PR("########-##"), RJ("##.###.##-#"), RN("##.###.###-#"),
    RO("#############-#"), RR("########-#"), RS("###/#######"), SC("###.###.###"), SE("#########-#"),
    SP("###.###.###.###"), TO("###########");

    private final InscricaoEstadual inscricaoEstadual;

    private UF(String mask) {
        this.inscricaoEstadual = new InscricaoEstadual(mask);
    }

    public InscricaoEstadual getInscricaoEstadual() {
        return inscricaoEstadual;
    }
}
