/*
 * Gets a product's single batch, creating and saving one when it is missing, and suggests batches
 * for one or more products. It builds on the lookups inherited from ServiceLoteFabricacao.
 */
package com.touchcomp.basementorservice.service.impl.lotefabricacao;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorservice.service.interfaces.ServiceLoteFabricacao;

import mentor.utilities.lotefabricacao.LoteFabricacaoUtilities;
import mentor.utilities.lotefabricacao.exceptions.NotFoundLotesException;

import mentorcore.exceptions.ExceptionDatabase;


/**
 * Manufacturing batches of products.
 */
public class ServiceLoteFabricacaoImpl extends ServiceLoteFabricacao {

    /**
     * The product's single batch; when it has none, the one LoteFabricacaoUtilities.createLoteProduto
     * makes is saved.
     */
    public LoteFabricacao findOrCreateLoteUnico(Produto produto) throws ExceptionDatabase, NotFoundLotesException {
        LoteFabricacao lote = findLoteUnico(produto);
        if (lote == null) {
            // Only a new batch gets a registration date before saving.
            lote = LoteFabricacaoUtilities.createLoteProduto(produto);
            lote.setDataCadastro(new Date());
            // The instance returned by the save replaces the local one.
            lote = ServiceTx.save(lote);
        }
        return lote;
    }

    /**
     * Suggested batch for a product: the oldest one registered.
     */
    public LoteFabricacao getSugestaoLote(Produto produto) {
        List<LoteFabricacao> lotes = findLoteFabricacaoProduto(produto);
        // The suggestion is the first batch the lookup lists, or null when there is none.
        return lotes.isEmpty() ? null : lotes.get(0);
    }

    /**
     * Products without a suggestion are skipped, so the result can be shorter than the input and
     * its positions need not match the input.
     */
    public List<LoteFabricacao> getSugestaoLote(List<Produto> produtos) {
        List<LoteFabricacao> ret = new ArrayList<>();
        for (Produto p : produtos) {
            LoteFabricacao l = getSugestaoLote(p);
            if (l != null) {
                ret.add(l);
            }
        }
        return ret;
    }

}
