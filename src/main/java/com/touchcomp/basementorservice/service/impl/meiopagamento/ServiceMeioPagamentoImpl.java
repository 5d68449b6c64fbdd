package com.touchcomp.basementorservice.service.impl.meiopagamento;

import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Means of payment (cash, card, bank slip...).
 */
public class ServiceMeioPagamentoImpl {

    public List getAllAtivos() {
        return ServiceTx.list("from MeioPagamento m where m.ativo = :ativo order by m.descricao", "ativo", (short) 1);
    }
}
