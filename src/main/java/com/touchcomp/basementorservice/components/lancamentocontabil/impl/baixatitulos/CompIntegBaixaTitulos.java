/*
 * Builds the accounting batch of one payment form in a settlement group from the titles it settled
 * and stores it on the form through its integration record. Nothing is saved here, and the batch
 * replaces whatever the form pointed to before.
 */
package com.touchcomp.basementorservice.components.lancamentocontabil.impl.baixatitulos;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.IntegracaoBaixaTituloGrupoBaixaFormas;
import com.touchcomp.basementor.model.vo.Lancamento;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.PlanoConta;

import java.util.ArrayList;
import java.util.Date;

public class CompIntegBaixaTitulos {

    /**
     * Builds the accounting batch of one payment form of a settlement and hangs it on the form
     * (its IntegracaoBaixaTituloGrupoBaixaFormas). Each settled title gives one entry of its
     * total: on a receipt the form's account (bank/cash) is debited and the title's account
     * credited; on a payment it is the other way round. Titles without an account, or a form
     * without one, give no entry. The batch replaces any earlier one of the form.
     */
    public void getLancamentosBaixa(GrupoDeBaixaFormas gbf, OpcoesContabeis opcoesContabeis, Empresa empresa) {
        // Entries are dated on the group's liquidation date, or today when the group or that date
        // is missing.
        Date data = gbf.getGrupoDeBaixa() != null && gbf.getGrupoDeBaixa().getDataLiquidacao() != null
                ? gbf.getGrupoDeBaixa().getDataLiquidacao() : new Date();
        // Only pagRec 1 counts as a receipt; a missing group or flag is treated as a payment.
        boolean recebimento = gbf.getGrupoDeBaixa() != null && gbf.getGrupoDeBaixa().getPagRec() != null
                && gbf.getGrupoDeBaixa().getPagRec() == 1;
        PlanoConta contaForma = gbf.getContaValor() != null ? gbf.getContaValor().getPlanoConta() : null;

        // A new batch is always built; the earlier batch is only unlinked from the integration
        // below and is not deleted here.
        LoteContabil lote = new LoteContabil();
        lote.setEmpresa(empresa);
        lote.setDataLote(data);
        lote.setDataCadastro(new Date());
        lote.setLancamentos(new ArrayList<>());
        for (BaixaTitulo b : gbf.getBaixaTitulo()) {
            // Every settlement line must have a title, since its account is read without a null
            // check.
            PlanoConta contaTitulo = b.getTitulo().getPlanoConta();
            // The operation total is used when present, otherwise the value. For example, a
            // receipt of 250 into a bank form debits the bank's account 250 and credits the
            // title's account 250.
            Double valor = b.getTotalOperacao() != null ? b.getTotalOperacao() : b.getValor();
            // A form without an account skips every line, so it still gets an empty batch
            // attached.
            if (contaForma == null || contaTitulo == null || valor == null || valor <= 0) {
                continue;
            }
            Lancamento l = new Lancamento();
            l.setPlanoContaDeb(recebimento ? contaForma : contaTitulo);
            l.setPlanoContaCred(recebimento ? contaTitulo : contaForma);
            l.setValor(valor);
            l.setDataLancamento(data);
            l.setEmpresa(empresa);
            l.setHistorico((recebimento ? "Recebimento" : "Pagamento") + " do título " + b.getTitulo().getIdentificador()
                    + " - " + b.getTitulo().getPessoa());
            l.setLoteContabil(lote);
            lote.getLancamentos().add(l);
        }
        // Reuses the form's existing integration record, so a form keeps one integration that
        // points to its newest batch.
        IntegracaoBaixaTituloGrupoBaixaFormas integracao = gbf.getIntegracaoBaixaTituloGrupoBaixaFormas() != null
                ? gbf.getIntegracaoBaixaTituloGrupoBaixaFormas() : new IntegracaoBaixaTituloGrupoBaixaFormas();
        integracao.setGrupoDeBaixaFormas(gbf);
        integracao.setLoteContabil(lote);
        gbf.setIntegracaoBaixaTituloGrupoBaixaFormas(integracao);
    }
}
