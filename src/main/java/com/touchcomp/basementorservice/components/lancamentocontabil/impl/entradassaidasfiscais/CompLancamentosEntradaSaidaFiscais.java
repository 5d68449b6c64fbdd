/*
 * Builds one in-memory accounting batch per invoice, own or third-party, and takes each item's
 * debit and credit accounts directly from the item. Both invoice kinds share novoLote and
 * addLancamento, so date fallback and skip rules are the same for both.
 */
package com.touchcomp.basementorservice.components.lancamentocontabil.impl.entradassaidasfiscais;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Lancamento;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.PlanoConta;

import java.util.ArrayList;
import java.util.Date;

/**
 * Accounting of fiscal entries and exits: one batch per invoice, one entry per item that has a
 * debit and a credit account, of the item's total (its fiscal book total, else the product value).
 */
public class CompLancamentosEntradaSaidaFiscais {

    /**
     * Batch of an own invoice, dated on its exit date (or issue date).
     */
    public LoteContabil contabilizar(NotaFiscalPropria nota, Object opcoesContabeis) {
        // The exit date is preferred; when both dates are null, novoLote falls back to today.
        Date data = nota.getDataEntradaSaida() != null ? nota.getDataEntradaSaida() : nota.getDataEmissaoNota();
        LoteContabil lote = novoLote(nota.getEmpresa(), data);
        // The history reads like "NF 123/1 - " followed by the billing unit's text form; without a
        // unit it ends after the series.
        String historico = "NF " + nota.getNumeroNota() + "/" + nota.getSerie()
                + (nota.getUnidadeFatCliente() != null ? " - " + nota.getUnidadeFatCliente() : "");
        for (ItemNotaFiscalPropria item : nota.getItensNotaPropria()) {
            // The fiscal book item's total is preferred because it can include taxes; the product
            // value is used only when that total is missing.
            Double valor = item.getItemNotaLivroFiscal() != null && item.getItemNotaLivroFiscal().getValorTotal() != null
                    ? item.getItemNotaLivroFiscal().getValorTotal() : item.getVrProduto();
            addLancamento(lote, item.getPlanoContaDeb(), item.getPlanoContaCred(), valor, historico);
        }
        return lote;
    }

    /**
     * Batch of a third-party (received) invoice, dated on its entry date (or issue date).
     */
    public LoteContabil contabilizar(NotaFiscalTerceiros nota, OpcoesContabeis opcoesContabeis) {
        // Third-party invoices use the entry date first, then the issue date; their history
        // carries no series.
        Date data = nota.getDataEntrada() != null ? nota.getDataEntrada() : nota.getDataEmissao();
        LoteContabil lote = novoLote(nota.getEmpresa(), data);
        String historico = "NF Terceiros " + nota.getNumeroNota()
                + (nota.getUnidadeFatFornecedor() != null ? " - " + nota.getUnidadeFatFornecedor() : "");
        for (ItemNotaTerceiros item : nota.getItemNotaTerceiros()) {
            Double valor = item.getItemNotaLivroFiscal() != null && item.getItemNotaLivroFiscal().getValorTotal() != null
                    ? item.getItemNotaLivroFiscal().getValorTotal() : item.getVrProduto();
            addLancamento(lote, item.getPlanoContaDeb(), item.getPlanoContaCred(), valor, historico);
        }
        return lote;
    }

    private LoteContabil novoLote(Empresa empresa, Date data) {
        LoteContabil lote = new LoteContabil();
        lote.setEmpresa(empresa);
        // A null date gives today, so every entry has a date even for an invoice with no dates.
        lote.setDataLote(data != null ? data : new Date());
        lote.setDataCadastro(new Date());
        lote.setLancamentos(new ArrayList<>());
        return lote;
    }

    private void addLancamento(LoteContabil lote, PlanoConta deb, PlanoConta cred, Double valor, String historico) {
        // Items missing either account, or with no positive value, are skipped silently. An
        // invoice can therefore return an empty batch, and it is not treated as an error.
        if (deb == null || cred == null || valor == null || valor <= 0) {
            return;
        }
        Lancamento l = new Lancamento();
        l.setPlanoContaDeb(deb);
        l.setPlanoContaCred(cred);
        l.setValor(valor);
        // Each entry copies the date and company of the batch, so novoLote must run before any
        // item is added.
        l.setDataLancamento(lote.getDataLote());
        l.setEmpresa(lote.getEmpresa());
        l.setHistorico(historico);
        l.setLoteContabil(lote);
        lote.getLancamentos().add(l);
    }
}
