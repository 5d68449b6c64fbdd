/*
 * Fills management accounting entries from the values the caller passes in; nothing is saved or
 * queried here.
 */
package com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;

import java.util.Date;

/**
 * Management accounting entries.
 */
public class HelperLancamentoCtbGerencial {

    /**
     * Fills an entry: the one given (so calling again on a settlement's entry updates it), or a
     * new one when null. Registration and forecast dates, debit/credit, company, generated flag,
     * history, management account, provision (provisioned/realised), entry type, cost centre and
     * value. The last argument (the origin of the entry) is accepted for the callers; the entry
     * keeps no link to it.
     */
    public LancamentoCtbGerencial newLancamentoCtbGerencial(LancamentoCtbGerencial lancamento, Date dataCadastro, Date dataPrevista,
            Short debCred, Empresa empresa, Short gerado, String historico, PlanoContaGerencial planoContaGerencial, Short provisao,
            Short tipoLancamento, CentroCusto centroCusto, Double valor, Object origem) {
        // Reusing the given instance keeps its identity, so updating a persisted entry does not
        // create a duplicate.
        LancamentoCtbGerencial l = lancamento != null ? lancamento : new LancamentoCtbGerencial();
        // Only the registration date gets a default, the current time. Every other argument, null
        // included, is stored exactly as passed.
        l.setDataCadastro(dataCadastro != null ? dataCadastro : new Date());
        l.setDataPrevista(dataPrevista);
        l.setDebCred(debCred);
        l.setEmpresa(empresa);
        l.setGerado(gerado);
        l.setHistorico(historico);
        l.setPlanoContaGerencial(planoContaGerencial);
        l.setProvisao(provisao);
        l.setTipoLancamento(tipoLancamento);
        l.setCentroCusto(centroCusto);
        // A null value is stored as null; it is not replaced with zero.
        l.setValor(valor);
        return l;
    }
}
