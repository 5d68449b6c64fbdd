/*
 * Adds up the settlements (BaixaTitulo) of titles paid with one payment form on one side, either
 * for one person or for every person of a group. Both public methods pass a fixed filter and its
 * target to totais. totais runs one aggregate query and copies the three figures into a map, so
 * both callers get the same keys.
 */
package com.touchcomp.basementorservice.service.impl.grupodebaixa;

import com.touchcomp.basementor.model.vo.GrupoPessoas;
import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.HashMap;

import mentorcore.database.mentor.CoreBdUtil;

public class ServiceGrupoDeBaixaImpl {

    /**
     * Totals of the settlements of a person's titles paid with one payment form, on the payment
     * (pagRec 0) or receipt (1) side: "QUANTIDADE", "VALOR" (principal) and "TOTAL_OPERACAO".
     */
    public HashMap findTotalOperacaoByFormaPagamentoPessoa(Pessoa pessoa, Short formaPagamento, Short pagRec) {
        return totais("b.titulo.pessoa = :alvo", pessoa, formaPagamento, pagRec);
    }

    /**
     * Same totals over the titles of every person of the group.
     */
    public HashMap findTotalOperacaoByFormaPagamentoGrupoPessoa(GrupoPessoas grupoPessoas, Short formaPagamento, Short pagRec) {
        return totais("b.titulo.pessoa.grupoPessoas = :alvo", grupoPessoas, formaPagamento, pagRec);
    }

    /**
     * Both callers bind their target to ":alvo" through the filter, so any new filter must use
     * that name. The aggregate query always yields one row. coalesce turns an empty sum into 0, so
     * the casts below never meet null. With no matching settlement the map holds QUANTIDADE 0,
     * VALOR 0.0 and TOTAL_OPERACAO 0.0.
     */
    private HashMap totais(String filtro, Object alvo, Short formaPagamento, Short pagRec) {
        Object[] row = (Object[]) CoreBdUtil.getInstance().getSession()
                .createQuery("select count(b), coalesce(sum(b.valor), 0), coalesce(sum(b.totalOperacao), 0) from BaixaTitulo b"
                        + " where " + filtro + " and b.grupoDeBaixaFormas.formaPagamento = :forma"
                        + " and b.grupoDeBaixaFormas.grupoDeBaixa.pagRec = :pagRec")
                .setParameter("alvo", alvo)
                .setParameter("forma", formaPagamento)
                .setParameter("pagRec", pagRec)
                .uniqueResult();
        HashMap ret = new HashMap();
        // Values are read as Number because the sums may come back as an integer zero or as a
        // decimal.
        ret.put("QUANTIDADE", ((Number) row[0]).longValue());
        ret.put("VALOR", ((Number) row[1]).doubleValue());
        ret.put("TOTAL_OPERACAO", ((Number) row[2]).doubleValue());
        return ret;
    }
}
