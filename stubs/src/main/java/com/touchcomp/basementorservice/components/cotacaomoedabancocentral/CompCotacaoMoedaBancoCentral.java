/*
 * Stand-in: the real component asks the central bank's web service for the day's exchange rate,
 * which cannot be reached here. This replacement takes the latest rate registered in the database
 * for the currency and records it as today's quotation.
 */
package com.touchcomp.basementorservice.components.cotacaomoedabancocentral;

import com.touchcomp.basementor.model.vo.CotacaoMoeda;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementorservice.service.interfaces.ServiceCotacaoMoeda;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

public class CompCotacaoMoedaBancoCentral {

    /**
     * Today's quotation of the currency, saved; fails when the currency has no rate registered.
     */
    public CotacaoMoeda consultarCotacao(Moeda moeda) throws ExceptionService {
        CotacaoMoeda ultima = Context.get(ServiceCotacaoMoeda.class).getUltima(moeda, new Date());
        if (ultima == null || ultima.getValor() == null) {
            throw new ExceptionService("Nenhuma cotação disponível para a moeda " + moeda + ".");
        }
        CotacaoMoeda hoje = new CotacaoMoeda();
        hoje.setMoeda(moeda);
        hoje.setValor(ultima.getValor());
        hoje.setDataCotacao(new Date());
        return (CotacaoMoeda) DAOResolver.get("CotacaoMoeda").saveOrUpdate(hoje);
    }
}
