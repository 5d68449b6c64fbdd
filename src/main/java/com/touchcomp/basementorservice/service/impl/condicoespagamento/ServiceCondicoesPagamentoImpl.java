/*
 * Lists active payment conditions through ServiceTx, either those for outgoing documents or those
 * a return invoice may take. Both lists are sorted by description.
 */
package com.touchcomp.basementorservice.service.impl.condicoespagamento;

import com.touchcomp.basementor.constants.enums.entsaida.EnumConstEntSaida;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Payment conditions offered on sales documents.
 */
public class ServiceCondicoesPagamentoImpl {

    /**
     * Active payment conditions of sales (exit) documents, by description.
     */
    public List getCondicoesPagamentoSaida() {
        // Active is stored as the short 1. The direction is matched against the SAIDA enum value.
        return ServiceTx.list("from CondicoesPagamento c where c.ativo = :ativo and c.entradaSaida = :saida order by c.descricao",
                "ativo", (short) 1, "saida", EnumConstEntSaida.SAIDA.getValue());
    }

    /**
     * Active payment conditions a return invoice may use: those without payment (their means of
     * payment has NF-e payment type 90) or without a means of payment, by description.
     */
    public List getCondicoesSemPagDev() {
        // Left join fetch keeps conditions without a means of payment and loads the means and its
        // NF-e payment type together with each condition.
        return ServiceTx.list("from CondicoesPagamento c left join fetch c.meioPagamento m left join fetch m.tipoPagamentoNFe t"
                + " where c.ativo = :ativo and (m is null or t.codigo = :semPagamento) order by c.descricao",
                "ativo", (short) 1, "semPagamento", "90");
    }
}
