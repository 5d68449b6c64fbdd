/*
 * Lists active means of payment and picks one by its NF-e payment type code.
 */
package com.touchcomp.basementorservice.service.impl.meiopagamento;

import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Means of payment (cash, card, bank slip...).
 */
public class ServiceMeioPagamentoImpl {

    public List getAllAtivos() {
        // Only the active flag 1 counts, and results are ordered by description.
        return ServiceTx.list("from MeioPagamento m where m.ativo = :ativo order by m.descricao", "ativo", (short) 1);
    }

    /** The first active payment means of the given NF-e payment type code (e.g. "01" cash). */
    public MeioPagamento getPorTipoPagamento(String codigo) {
        List l = ServiceTx.list("from MeioPagamento m where m.tipoPagamentoNFe.codigo = :codigo and m.ativo = :ativo order by m.identificador",
                "codigo", codigo, "ativo", (short) 1);
        // The match with the lowest identifier wins; null is returned when none is found.
        return l.isEmpty() ? null : (MeioPagamento) l.get(0);
    }
}
