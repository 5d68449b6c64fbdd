/*
 * Picks the debit, credit and management accounts for one item of an own or a third-party invoice.
 * Both public methods first ask find for the accounting parametrization of the item's fiscal
 * model. When there is one, its three accounts and the parametrization itself go into a
 * DadosContas. Otherwise the person's account comes from SCompPlanoConta and the product's own
 * account fills the other side, with no management account. The query runs on the current
 * CoreBdUtil session.
 */
package com.touchcomp.basementorservice.components.contabil;

import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.ParametrizacaoCtbModFiscal;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorservice.service.impl.planoconta.SCompPlanoConta;
import com.touchcomp.basementorspringcontext.Context;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Accounts of an invoice item: the accounting parametrization of its fiscal model (for the
 * person's category, else for any category) gives debit, credit and management accounts. Without
 * a parametrization an own invoice debits the customer and credits the product's account, a
 * third-party invoice debits the product's account and credits the supplier.
 */
public class CompParametrizacaoContabilNF {

    /**
     * The category comes from the caller here, while the third-party method reads it from the
     * supplier unit.
     */
    public DadosContas getPlanoContasNfPropria(ModeloFiscal modelo, Produto produto, UnidadeFatCliente unidadeFatCliente, NaturezaOperacao natureza,
            Object empresa, CategoriaPessoa categoria, Object opcoesContabeis, Object cfop) {
        ParametrizacaoCtbModFiscal p = find(modelo, categoria);
        // A found parametrization wins outright: its accounts are returned even if some are null,
        // and the customer and product are not consulted.
        if (p != null) {
            return new DadosContas(p.getPlanoContaDeb(), p.getPlanoContaCred(), p.getPlanoContaGerencial(), p);
        }
        // The customer account is looked up only when both the billing unit and its customer
        // exist; otherwise debit is null, and credit is null when the product is null.
        PlanoConta cliente = unidadeFatCliente != null && unidadeFatCliente.getCliente() != null
                ? Context.get(SCompPlanoConta.class).getPlanoConta(unidadeFatCliente.getCliente(), null) : null;
        return new DadosContas(cliente, produto != null ? produto.getPlanoConta() : null, null, null);
    }

    /**
     * Same lookup with the sides swapped: debit is the product's account and credit the
     * supplier's.
     */
    public DadosContas getPlanoContasNfTerceiros(ModeloFiscal modelo, Produto produto, UnidadeFatFornecedor unidadeFatFornecedor, NaturezaOperacao natureza,
            Object empresa, Object opcoesContabeis) {
        // With no supplier unit the category is null, which limits find to category-free
        // parametrizations.
        ParametrizacaoCtbModFiscal p = find(modelo, unidadeFatFornecedor != null ? unidadeFatFornecedor.getCategoriaPessoa() : null);
        if (p != null) {
            return new DadosContas(p.getPlanoContaDeb(), p.getPlanoContaCred(), p.getPlanoContaGerencial(), p);
        }
        PlanoConta fornecedor = unidadeFatFornecedor != null && unidadeFatFornecedor.getFornecedor() != null
                ? Context.get(SCompPlanoConta.class).getPlanoConta(unidadeFatFornecedor.getFornecedor(), null) : null;
        return new DadosContas(produto != null ? produto.getPlanoConta() : null, fornecedor, null, null);
    }

    /**
     * Gives the single best match or null; a null model returns null without querying.
     */
    private static ParametrizacaoCtbModFiscal find(ModeloFiscal modelo, CategoriaPessoa categoria) {
        if (modelo == null) {
            return null;
        }
        // The ORDER BY ranks a row for the given category (0) before category-free rows (1), with
        // ties broken by identificador, and setMaxResults(1) keeps only the first, so uniqueResult
        // sees at most one row. With a null category the equality test is never true in SQL, so
        // only category-free rows qualify.
        return (ParametrizacaoCtbModFiscal) CoreBdUtil.getInstance().getSession()
                .createQuery("from ParametrizacaoCtbModFiscal p where p.modeloFiscal = :modelo and (p.categoriaPessoa is null or p.categoriaPessoa = :categoria)"
                        + " order by case when p.categoriaPessoa is null then 1 else 0 end, p.identificador")
                .setParameter("modelo", modelo).setParameter("categoria", categoria).setMaxResults(1).uniqueResult();
    }

    /**
     * Accounts found for an item and the parametrization they came from (null for the defaults).
     */
    public static class DadosContas {

        /**
         * All four fields are final and set only by the constructor, so a DadosContas does not
         * change once built.
         */
        private final PlanoConta planoContaDeb;
        private final PlanoConta planoContaCred;
        private final PlanoContaGerencial pcGerencial;
        private final ParametrizacaoCtbModFiscal parametrizacaoCtbModFiscal;

        public DadosContas(PlanoConta planoContaDeb, PlanoConta planoContaCred, PlanoContaGerencial pcGerencial,
                ParametrizacaoCtbModFiscal parametrizacaoCtbModFiscal) {
            this.planoContaDeb = planoContaDeb;
            this.planoContaCred = planoContaCred;
            this.pcGerencial = pcGerencial;
            this.parametrizacaoCtbModFiscal = parametrizacaoCtbModFiscal;
        }

        public PlanoConta getPlanoContaDeb() {
            return planoContaDeb;
        }

        public PlanoConta getPlanoContaCred() {
            return planoContaCred;
        }

        public PlanoContaGerencial getPcGerencial() {
            return pcGerencial;
        }

        public ParametrizacaoCtbModFiscal getParametrizacaoCtbModFiscal() {
            return parametrizacaoCtbModFiscal;
        }
    }
}
