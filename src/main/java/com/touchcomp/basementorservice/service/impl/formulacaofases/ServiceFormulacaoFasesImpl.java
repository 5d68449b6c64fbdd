/*
 * Lists a routing's phase formulations through the ServiceTx helper; a null ativo counts as
 * active, and the results come in identificador order.
 */
package com.touchcomp.basementorservice.service.impl.formulacaofases;

import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Phase formulations (materials per production phase) of the routings.
 */
public class ServiceFormulacaoFasesImpl {

    /** The active phase formulations of the routing. */
    public List findFormulacoesByRoteiro(RoteiroProducao roteiro) {
        return ServiceTx.list("from FormulacaoFases f where f.roteiroProducao = :rot and (f.ativo is null or f.ativo = :sim) order by f.identificador",
                "rot", roteiro, "sim", (short) 1);
    }
}
