/*
 * Holds one transport billing options record and turns its reform-data flag into a strict 0/1
 * answer.
 */
package com.touchcomp.basementorservice.helpers.impl.opcoesfaturamentotransp;

import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTransp;

/**
 * Reads the transport billing options of a company (built for one options record).
 */
public class HelperOpcoesFaturamentoTransp {

    private OpcoesFaturamentoTransp opcoes;

    public HelperOpcoesFaturamentoTransp build(Object opcoes) {
        // Accepts any object but casts it, so anything other than null or an
        // OpcoesFaturamentoTransp throws ClassCastException here.
        this.opcoes = (OpcoesFaturamentoTransp) opcoes;
        return this;
    }

    /** Whether the CBS/IBS (tax reform) data go on the CT-e: 1 yes, 0 no (also with no options). */
    public Short getInformarDadosReforma() {
        // A null flag or any value other than 1 yields 0.
        return opcoes != null && opcoes.getInformarDadosReforma() != null && opcoes.getInformarDadosReforma() == 1 ? (short) 1 : (short) 0;
    }
}
