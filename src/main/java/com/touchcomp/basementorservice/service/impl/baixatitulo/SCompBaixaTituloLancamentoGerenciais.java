package com.touchcomp.basementorservice.service.impl.baixatitulo;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumProvisionamentoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorspringcontext.Context;

import java.util.ArrayList;

import mentorcore.exceptions.ExceptionService;

public class SCompBaixaTituloLancamentoGerenciais {

    /**
     * Realizes the management (managerial accounting) entries of each settled title: every
     * provisioned entry of the title gives a realized liquidation entry on the same account and
     * cost centre, dated on the liquidation date, for the share of the entry that this settlement
     * pays (settled value / title value). Receipts are credits, payments debits. The entries of a
     * settlement are rebuilt on every call.
     */
    public void gerarLancamentosGerenciais(GrupoDeBaixa vo) throws ExceptionService {
        HelperLancamentoCtbGerencial helper = Context.get(HelperLancamentoCtbGerencial.class);
        // pagRec 1 gives a credit; null or any other value gives a debit.
        Short debCred = vo.getPagRec() != null && vo.getPagRec() == 1
                ? EnumLancamentoCTBGerencial.CREDITO.getValue() : EnumLancamentoCTBGerencial.DEBITO.getValue();
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                Titulo t = b.getTitulo();
                if (b.getLancCTbGerencialLiquidacao() == null) {
                    b.setLancCTbGerencialLiquidacao(new ArrayList<>());
                }
                // Cleared before the checks, so a write-off that is skipped below also loses any
                // entries it had.
                b.getLancCTbGerencialLiquidacao().clear();
                // Titles without provisioned entries or a positive value, and write-offs without a
                // value, get no entries; the positive check also avoids a division by zero.
                if (t.getLancCtbGerencial() == null || t.getValor() == null || t.getValor() <= 0 || b.getValor() == null) {
                    continue;
                }
                // Example: 250 settled on a title of 1000 gives 0.25, so a provisioned entry of
                // 300 yields 75.00.
                double proporcao = b.getValor() / t.getValor();
                for (LancamentoCtbGerencial prov : t.getLancCtbGerencial()) {
                    // Each entry is rounded to cents on its own, so the rounded parts can differ
                    // by cents from the exact settled share.
                    double valor = Math.round(prov.getValor() * proporcao * 100.0) / 100.0;
                    // Zero or negative results are not generated, including those from negative
                    // provisions.
                    if (valor <= 0) {
                        continue;
                    }
                    // Both date arguments take the group's liquidation date. The description names
                    // the title, the installment and the person, and the person part is empty when
                    // the title has no person.
                    LancamentoCtbGerencial l = helper.newLancamentoCtbGerencial(prov, vo.getDataLiquidacao(), vo.getDataLiquidacao(),
                            debCred, vo.getEmpresa(), EnumConstantsMentorSimNao.SIM.getValue(),
                            "Baixa do Titulo/Parcela: " + t.getIdentificador() + "/" + t.getNumParcTituloEstnota()
                            + ". Pessoa: " + (t.getPessoa() != null ? t.getPessoa().getNome() : ""),
                            prov.getPlanoContaGerencial(), EnumProvisionamentoLancamentoCTBGerencial.REALIZADO.getValue(),
                            EnumTipoLancamentoCTBGerencial.COMPETENCIA_LIQUIDACAO.getValue(), prov.getCentroCusto(), valor, null);
                    b.getLancCTbGerencialLiquidacao().add(l);
                }
            }
        }
    }
}
