/*
 * Builds, in memory, the accounting batch of a cooperative members' settlement. It works per
 * member: each open title with a positive balance is cleared against the settlement's clearing
 * account, and then the title created for the next month is entered in reverse. The direction of
 * every entry depends on the title's pagRec. add creates the entries with the batch's date, so the
 * date must be set before the loop.
 */
package com.touchcomp.basementorservice.components.lancamentocontabil.impl.apuracaocooperados;

import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.ItemApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.ItemTituloApuracCooperado;
import com.touchcomp.basementor.model.vo.Lancamento;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import java.util.Date;

/**
 * Accounting batch of a cooperative members' settlement. The settlement clears the members'
 * open titles against the settlement's account (contaBaixas) and carries each member's net into
 * a title of the next month:
 * - a receivable title cleared: debit the clearing account, credit the title's account;
 * - a payable title cleared: debit the title's account, credit the clearing account;
 * - the next month's title: the reverse of clearing it, so the clearing account nets to zero.
 */
public class CompLancamentoApuracaoCoop {

    /**
     * A new batch for the settlement, or the one it already has when not forced (none while the
     * settlement has no clearing account, as with compensation).
     */
    public LoteContabil contabilizar(ApuracaoValoresCooperados vo, OpcoesContabeis opcoes, boolean forcar) {
        // Without forcar, an existing batch is returned unchanged, and a settlement with no
        // clearing account returns its batch, usually null. With forcar and no clearing account,
        // the check below throws.
        if ((vo.getLoteContabil() != null || vo.getContaBaixas() == null) && !forcar) {
            return vo.getLoteContabil();
        }
        if (vo.getContaBaixas() == null || vo.getContaBaixas().getPlanoConta() == null) {
            throw new ExceptionInvalidData("Informe a conta de baixas (com plano de contas) da apuração.");
        }
        PlanoConta contaBaixa = vo.getContaBaixas().getPlanoConta();
        // Reuses the settlement's existing batch object and clears its entries, so recalculating
        // replaces them and does not append to them.
        LoteContabil lote = vo.getLoteContabil() != null ? vo.getLoteContabil() : new LoteContabil();
        lote.getLancamentos().clear();
        lote.setEmpresa(vo.getEmpresa());
        lote.setDataCadastro(new Date());
        // The batch date is the clearing date, or else the end of the settlement period; every
        // entry copies it.
        lote.setDataLote(vo.getDataBaixa() != null ? vo.getDataBaixa() : vo.getDataFinal());
        for (ItemApuracaoValoresCooperados item : vo.getValoresCooperados()) {
            String pessoa = item.getPessoa() != null ? item.getPessoa().getNome() : "";
            for (ItemTituloApuracCooperado it : item.getTitulos()) {
                double valor = it.getSaldoTitulo() != null ? it.getSaldoTitulo() : 0.0;
                Titulo t = it.getTitulo();
                // A null, zero or negative balance and a line with no title are skipped without
                // error.
                if (valor <= 0 || t == null) {
                    continue;
                }
                PlanoConta contaTitulo = getConta(t);
                boolean receber = t.getPagRec() != null && t.getPagRec() == 1;
                // A receivable title (pagRec 1) with balance 150 gives debit clearing 150 and
                // credit title account 150. A payable title gives the same 150 with debit and
                // credit swapped.
                add(lote, vo, receber ? contaBaixa : contaTitulo, receber ? contaTitulo : contaBaixa, valor,
                        "Baixa título " + t.getIdentificador() + " apuração cooperado " + pessoa);
            }
            Titulo novo = item.getTituloMesSeguinte();
            if (novo != null && novo.getValor() != null && novo.getValor() > 0) {
                PlanoConta contaTitulo = getConta(novo);
                boolean receber = novo.getPagRec() != null && novo.getPagRec() == 1;
                // A next-month payable title of 80 gives debit clearing 80 and credit title
                // account 80, the reverse of clearing a payable. This offsets the member's cleared
                // balances in the clearing account.
                add(lote, vo, receber ? contaTitulo : contaBaixa, receber ? contaBaixa : contaTitulo, novo.getValor(),
                        "Título gerado apuração cooperado " + pessoa);
            }
        }
        // Fails when no entry was made, for example when every balance is zero, so an empty batch
        // is never returned.
        if (lote.getLancamentos().isEmpty()) {
            throw new ExceptionInvalidData("A apuração não possui títulos a contabilizar.");
        }
        return lote;
    }

    /**
     * A title without an account stops the whole batch, rather than being skipped like a zero
     * balance.
     */
    private PlanoConta getConta(Titulo t) {
        if (t.getPlanoConta() == null) {
            throw new ExceptionInvalidData("O título " + t.getIdentificador() + " não possui plano de contas.");
        }
        return t.getPlanoConta();
    }

    private void add(LoteContabil lote, ApuracaoValoresCooperados vo, PlanoConta deb, PlanoConta cred, double valor, String historico) {
        Lancamento l = new Lancamento();
        l.setLoteContabil(lote);
        l.setEmpresa(vo.getEmpresa());
        l.setDataLancamento(lote.getDataLote());
        l.setPlanoContaDeb(deb);
        l.setPlanoContaCred(cred);
        // Rounds to cents, for example 12.3456 becomes 12.35; the checks above compare the
        // unrounded value.
        l.setValor(Math.round(valor * 100) / 100.0);
        l.setHistorico(historico);
        lote.getLancamentos().add(l);
    }
}
