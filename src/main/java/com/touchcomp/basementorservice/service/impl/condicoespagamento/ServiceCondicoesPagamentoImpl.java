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
        return ServiceTx.list("from CondicoesPagamento c where c.ativo = :ativo and c.entradaSaida = :saida order by c.descricao",
                "ativo", (short) 1, "saida", EnumConstEntSaida.SAIDA.getValue());
    }
}
