/*
 * Creates unsaved readings for an asset. getColeta looks up the previous reading through
 * ServiceColetaImpl, taken from Context, to chain and number the new one. getNovaColetaColetaPai
 * copies the time and value of a given reading without any lookup.
 */
package com.touchcomp.basementorservice.components.coleta;

import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.TipoPontoControle;
import com.touchcomp.basementorservice.service.impl.coleta.ServiceColetaImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;

/**
 * Builds new readings (Coleta) ready to be filled on screen.
 */
public class CompColeta {

    /**
     * A new reading of the asset for the control point type, linked to its previous reading and
     * numbered after it; date/time and value are left for the user.
     */
    public Coleta getColeta(Equipamento equipamento, TipoPontoControle tipoPontoControle, Empresa empresa) {
        Coleta coleta = new Coleta();
        coleta.setAtivo(equipamento);
        coleta.setTipoPontoControle(tipoPontoControle);
        coleta.setEmpresa(empresa);
        coleta.setDataCadastro(new Date());
        // Without a control point type no previous reading is searched, so the new reading has no
        // predecessor and no number.
        if (tipoPontoControle != null) {
            Coleta anterior = Context.get(ServiceColetaImpl.class).findColetaAnterior(equipamento, tipoPontoControle);
            coleta.setColetaAnterior(anterior);
            if (anterior != null && anterior.getNumeroColeta() != null) {
                // E.g. a previous reading numbered 7 gives 8. A previous reading without a number
                // leaves the new one unnumbered.
                coleta.setNumeroColeta(anterior.getNumeroColeta() + 1);
            }
        }
        return coleta;
    }

    /**
     * A new reading of the asset that repeats the time and value of the given reading (the last one
     * taken before the asset moved), for the control point type and company given.
     */
    public Coleta getNovaColetaColetaPai(Coleta coletaPai, Equipamento equipamento, TipoPontoControle tipoPontoControle, Empresa empresa) {
        Coleta coleta = new Coleta();
        coleta.setAtivo(equipamento);
        coleta.setTipoPontoControle(tipoPontoControle);
        coleta.setEmpresa(empresa);
        coleta.setDataCadastro(new Date());
        // coletaPai must not be null. Only the time and value are copied; the previous-reading
        // link and the number stay unset.
        coleta.setDataHoraColeta(coletaPai.getDataHoraColeta());
        coleta.setValorColeta(coletaPai.getValorColeta());
        return coleta;
    }
}
