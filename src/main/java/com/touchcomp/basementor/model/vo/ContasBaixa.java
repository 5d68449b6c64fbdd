/*
 * JPA entity for CONTAS_BAIXA holding a fixed set of accounting destinations, each a nullable
 * many-to-one reference to a CentroCusto, a PlanoConta or a PlanoContaGerencial, grouped by kind
 * (Juros, Multa, Desc, Iof, Pis, Cofins, ContrSoc, Cartorio, DespBanc, TaxaCartao, Abatimento and
 * others). On the two plan types, several kinds are split into Pag and Rec, or Paga and Recebida,
 * references, while the cost-center side keeps one reference per kind. The class only stores and
 * exposes these links through plain accessors. Equality, hashing and text depend on the
 * sequence-generated id alone.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CONTAS_BAIXA")
public class ContasBaixa implements Serializable {

    /**
     * Filled from sequence GEN_CONTAS_BAIXA on persist. allocationSize 1 makes each insert take
     * exactly one sequence value, with no block of values reserved ahead in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONTAS_BAIXA")
    @SequenceGenerator(name = "GEN_CONTAS_BAIXA", sequenceName = "GEN_CONTAS_BAIXA", allocationSize = 1)
    @Column(name = "ID_CONTAS_BAIXA")
    private Long identificador;

    /**
     * None of the 50 references below sets optional=false or a fetch type, so every column may be
     * null and JPA's eager default for many-to-one applies. Loading one ContasBaixa can therefore
     * pull up to 50 related rows, and any getter may return null when that destination was never
     * set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_FALTA_PAGAMENTO")
    private CentroCusto centroCustoFaltaPagamento;

    /**
     * Join column names are capped at 31 characters, so some end in a cut word or a _2 suffix;
     * ID_PLANO_CONTA_GERENCIAL_FALTA_ is the gerencial plan paired with centroCustoFaltaPagamento.
     * FaltaPagamento has a cost center and a gerencial plan but no PlanoConta field in this class.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_FALTA_")
    private PlanoContaGerencial planoContaGerencialFaltaPagamento;

    /**
     * Abatimento is one of the kinds with all three destinations: this cost center,
     * planoContaAbatimento and planoContaGerencialAbatimento.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_ABATIMENTO")
    private CentroCusto centroCustoAbatimento;

    /**
     * No plan field in this class carries the At suffix, so the mapping does not fix which plans
     * go with this cost center.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_AT")
    private CentroCusto centroCustoAt;

    /**
     * One cost center serves both directions for Cartorio, while each plan type has separate
     * CartorioPag and CartorioRec references.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_CARTORIO")
    private CentroCusto centroCustoCartorio;

    /**
     * Cofins, ContrSoc and Pis each have exactly one reference of every type, with no Pag/Rec
     * split.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_COFINS")
    private CentroCusto centroCustoCofins;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_CONTR_SOC")
    private CentroCusto centroCustoContrSoc;

    /**
     * Desc has one reference of each type; planoContaDescontosEmb is a separate PlanoConta and is
     * not tied to this cost center by the mapping.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_DESC")
    private CentroCusto centroCustoDesc;

    /**
     * DespBanc and Iof follow the Cartorio pattern: one cost center, with Pag and Rec variants on
     * both plan types.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_DESP_BANC")
    private CentroCusto centroCustoDespBanc;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_IOF")
    private CentroCusto centroCustoIof;

    /**
     * Juros and Multa have one reference of each type, plus JurosEmb and MultaEmb PlanoConta
     * references that have no cost-center or gerencial counterpart.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_JUROS")
    private CentroCusto centroCustoJuros;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_MULTA")
    private CentroCusto centroCustoMulta;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_PIS")
    private CentroCusto centroCustoPis;

    /**
     * TaxaCartao has all three destinations, each under its own column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_TAXA_CARTAO")
    private CentroCusto centroCustoTaxaCartao;

    /**
     * All 20 PlanoConta references share one target type and differ only by column, so the mapping
     * does not catch a plan assigned to the wrong kind.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_ABATIMENTO")
    private PlanoConta planoContaAbatimento;

    /**
     * Antecipacao exists only as a PlanoConta; this class has no cost center or gerencial plan for
     * it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_ANTECIPACAO")
    private PlanoConta planoContaAntecipacao;

    /**
     * ID_PLANO_CONTA_ATUAL_MON_PAGA fits within 31 characters, but its Recebida partner is cut to
     * ID_PLANO_CONTA_ATUAL_MON_RECEBI, so search by the cut name when tracing the schema.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_ATUAL_MON_PAGA")
    private PlanoConta planoContaAtualMonPaga;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_ATUAL_MON_RECEBI")
    private PlanoConta planoContaAtualMonRecebida;

    /**
     * Cartorio plan columns keep the full _PAG and _REC endings here, unlike the gerencial ones
     * further down.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CARTORIO_PAG")
    private PlanoConta planoContaCartorioPag;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CARTORIO_REC")
    private PlanoConta planoContaCartorioRec;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_COFINS")
    private PlanoConta planoContaCofins;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CONTR_SOC")
    private PlanoConta planoContaContrSoc;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DESC")
    private PlanoConta planoContaDesc;

    /**
     * DescontosEmb, with JurosEmb and MultaEmb, forms a set of PlanoConta-only references with no
     * gerencial or cost-center pair in this class.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DESCONTOS_EMB")
    private PlanoConta planoContaDescontosEmb;

    /**
     * DespBanc on the PlanoConta side is split by the _PAG and _REC column endings.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DESP_BANC_PAG")
    private PlanoConta planoContaDespBancPag;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DESP_BANC_REC")
    private PlanoConta planoContaDespBancRec;

    /**
     * Gerencial columns start here and reach the 31-character cap most often, so the field name,
     * not the column, shows which kind each one serves.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_ABATIM")
    private PlanoContaGerencial planoContaGerencialAbatimento;

    /**
     * ID_PLANO_CONTA_GERENCIAL_ATUAL_ maps to AtualMonPaga and ID_PLANO_CONTA_GERENCIAL_ATUA_2 to
     * AtualMonRecebida. The same _2 rule separates CartorioPag (ending _CARTOR) from CartorioRec
     * (_CART_2), and DespBancPag (_DESP_B) from DespBancRec (_DESP_2).
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_ATUAL_")
    private PlanoContaGerencial planoContaGerencialAtualMonPaga;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_ATUA_2")
    private PlanoContaGerencial planoContaGerencialAtualMonRecebida;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_CARTOR")
    private PlanoContaGerencial planoContaGerencialCartorioPag;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_CART_2")
    private PlanoContaGerencial planoContaGerencialCartorioRec;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_COFINS")
    private PlanoContaGerencial planoContaGerencialCofins;

    /**
     * ID_PLANO_CONTA_GERENCIAL_CONTR_ is the ContrSoc gerencial plan, cut at the same 31-character
     * limit.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_CONTR_")
    private PlanoContaGerencial planoContaGerencialContrSoc;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_DESC")
    private PlanoContaGerencial planoContaGerencialDesc;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_DESP_B")
    private PlanoContaGerencial planoContaGerencialDespBancPag;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_DESP_2")
    private PlanoContaGerencial planoContaGerencialDespBancRec;

    /**
     * ID_PLANO_CONTA_GERENCIAL_IOF_PA holds the Pag gerencial plan and
     * ID_PLANO_CONTA_GERENCIAL_IOF_RE the Rec one.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_IOF_PA")
    private PlanoContaGerencial planoContaGerencialIofPag;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_IOF_RE")
    private PlanoContaGerencial planoContaGerencialIofRec;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_JUROS")
    private PlanoContaGerencial planoContaGerencialJuros;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_MULTA")
    private PlanoContaGerencial planoContaGerencialMulta;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_PIS")
    private PlanoContaGerencial planoContaGerencialPis;

    /**
     * ID_PLANO_CONTA_GERENCIAL_TAXA_C maps to the TaxaCartao gerencial plan.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL_TAXA_C")
    private PlanoContaGerencial planoContaGerencialTaxaCartao;

    /**
     * Iof on the PlanoConta side uses full _PAG and _REC column endings.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_IOF_PAG")
    private PlanoConta planoContaIofPag;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_IOF_REC")
    private PlanoConta planoContaIofRec;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_JUROS")
    private PlanoConta planoContaJuros;

    /**
     * JurosEmb is a PlanoConta of its own, separate from planoContaJuros in column
     * ID_PLANO_CONTA_JUROS.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_JUROS_EMB")
    private PlanoConta planoContaJurosEmb;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_MULTA")
    private PlanoConta planoContaMulta;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_MULTA_EMB")
    private PlanoConta planoContaMultaEmb;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_PIS")
    private PlanoConta planoContaPis;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_TAXA_CARTAO")
    private PlanoConta planoContaTaxaCartao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * The accessors below only read and write their field. None validates the argument or checks
     * which kind a reference belongs to, and passing null clears a destination.
     */
    public CentroCusto getCentroCustoFaltaPagamento() {
        return centroCustoFaltaPagamento;
    }

    public void setCentroCustoFaltaPagamento(CentroCusto centroCustoFaltaPagamento) {
        this.centroCustoFaltaPagamento = centroCustoFaltaPagamento;
    }

    public PlanoContaGerencial getPlanoContaGerencialFaltaPagamento() {
        return planoContaGerencialFaltaPagamento;
    }

    public void setPlanoContaGerencialFaltaPagamento(PlanoContaGerencial planoContaGerencialFaltaPagamento) {
        this.planoContaGerencialFaltaPagamento = planoContaGerencialFaltaPagamento;
    }

    public CentroCusto getCentroCustoAbatimento() {
        return centroCustoAbatimento;
    }

    public void setCentroCustoAbatimento(CentroCusto centroCustoAbatimento) {
        this.centroCustoAbatimento = centroCustoAbatimento;
    }

    public CentroCusto getCentroCustoAt() {
        return centroCustoAt;
    }

    public void setCentroCustoAt(CentroCusto centroCustoAt) {
        this.centroCustoAt = centroCustoAt;
    }

    public CentroCusto getCentroCustoCartorio() {
        return centroCustoCartorio;
    }

    public void setCentroCustoCartorio(CentroCusto centroCustoCartorio) {
        this.centroCustoCartorio = centroCustoCartorio;
    }

    public CentroCusto getCentroCustoCofins() {
        return centroCustoCofins;
    }

    public void setCentroCustoCofins(CentroCusto centroCustoCofins) {
        this.centroCustoCofins = centroCustoCofins;
    }

    public CentroCusto getCentroCustoContrSoc() {
        return centroCustoContrSoc;
    }

    public void setCentroCustoContrSoc(CentroCusto centroCustoContrSoc) {
        this.centroCustoContrSoc = centroCustoContrSoc;
    }

    public CentroCusto getCentroCustoDesc() {
        return centroCustoDesc;
    }

    public void setCentroCustoDesc(CentroCusto centroCustoDesc) {
        this.centroCustoDesc = centroCustoDesc;
    }

    public CentroCusto getCentroCustoDespBanc() {
        return centroCustoDespBanc;
    }

    public void setCentroCustoDespBanc(CentroCusto centroCustoDespBanc) {
        this.centroCustoDespBanc = centroCustoDespBanc;
    }

    public CentroCusto getCentroCustoIof() {
        return centroCustoIof;
    }

    public void setCentroCustoIof(CentroCusto centroCustoIof) {
        this.centroCustoIof = centroCustoIof;
    }

    public CentroCusto getCentroCustoJuros() {
        return centroCustoJuros;
    }

    public void setCentroCustoJuros(CentroCusto centroCustoJuros) {
        this.centroCustoJuros = centroCustoJuros;
    }

    public CentroCusto getCentroCustoMulta() {
        return centroCustoMulta;
    }

    public void setCentroCustoMulta(CentroCusto centroCustoMulta) {
        this.centroCustoMulta = centroCustoMulta;
    }

    public CentroCusto getCentroCustoPis() {
        return centroCustoPis;
    }

    public void setCentroCustoPis(CentroCusto centroCustoPis) {
        this.centroCustoPis = centroCustoPis;
    }

    public CentroCusto getCentroCustoTaxaCartao() {
        return centroCustoTaxaCartao;
    }

    public void setCentroCustoTaxaCartao(CentroCusto centroCustoTaxaCartao) {
        this.centroCustoTaxaCartao = centroCustoTaxaCartao;
    }

    public PlanoConta getPlanoContaAbatimento() {
        return planoContaAbatimento;
    }

    public void setPlanoContaAbatimento(PlanoConta planoContaAbatimento) {
        this.planoContaAbatimento = planoContaAbatimento;
    }

    public PlanoConta getPlanoContaAntecipacao() {
        return planoContaAntecipacao;
    }

    public void setPlanoContaAntecipacao(PlanoConta planoContaAntecipacao) {
        this.planoContaAntecipacao = planoContaAntecipacao;
    }

    public PlanoConta getPlanoContaAtualMonPaga() {
        return planoContaAtualMonPaga;
    }

    public void setPlanoContaAtualMonPaga(PlanoConta planoContaAtualMonPaga) {
        this.planoContaAtualMonPaga = planoContaAtualMonPaga;
    }

    public PlanoConta getPlanoContaAtualMonRecebida() {
        return planoContaAtualMonRecebida;
    }

    public void setPlanoContaAtualMonRecebida(PlanoConta planoContaAtualMonRecebida) {
        this.planoContaAtualMonRecebida = planoContaAtualMonRecebida;
    }

    public PlanoConta getPlanoContaCartorioPag() {
        return planoContaCartorioPag;
    }

    public void setPlanoContaCartorioPag(PlanoConta planoContaCartorioPag) {
        this.planoContaCartorioPag = planoContaCartorioPag;
    }

    public PlanoConta getPlanoContaCartorioRec() {
        return planoContaCartorioRec;
    }

    public void setPlanoContaCartorioRec(PlanoConta planoContaCartorioRec) {
        this.planoContaCartorioRec = planoContaCartorioRec;
    }

    public PlanoConta getPlanoContaCofins() {
        return planoContaCofins;
    }

    public void setPlanoContaCofins(PlanoConta planoContaCofins) {
        this.planoContaCofins = planoContaCofins;
    }

    public PlanoConta getPlanoContaContrSoc() {
        return planoContaContrSoc;
    }

    public void setPlanoContaContrSoc(PlanoConta planoContaContrSoc) {
        this.planoContaContrSoc = planoContaContrSoc;
    }

    public PlanoConta getPlanoContaDesc() {
        return planoContaDesc;
    }

    public void setPlanoContaDesc(PlanoConta planoContaDesc) {
        this.planoContaDesc = planoContaDesc;
    }

    public PlanoConta getPlanoContaDescontosEmb() {
        return planoContaDescontosEmb;
    }

    public void setPlanoContaDescontosEmb(PlanoConta planoContaDescontosEmb) {
        this.planoContaDescontosEmb = planoContaDescontosEmb;
    }

    public PlanoConta getPlanoContaDespBancPag() {
        return planoContaDespBancPag;
    }

    public void setPlanoContaDespBancPag(PlanoConta planoContaDespBancPag) {
        this.planoContaDespBancPag = planoContaDespBancPag;
    }

    public PlanoConta getPlanoContaDespBancRec() {
        return planoContaDespBancRec;
    }

    public void setPlanoContaDespBancRec(PlanoConta planoContaDespBancRec) {
        this.planoContaDespBancRec = planoContaDespBancRec;
    }

    public PlanoContaGerencial getPlanoContaGerencialAbatimento() {
        return planoContaGerencialAbatimento;
    }

    public void setPlanoContaGerencialAbatimento(PlanoContaGerencial planoContaGerencialAbatimento) {
        this.planoContaGerencialAbatimento = planoContaGerencialAbatimento;
    }

    public PlanoContaGerencial getPlanoContaGerencialAtualMonPaga() {
        return planoContaGerencialAtualMonPaga;
    }

    public void setPlanoContaGerencialAtualMonPaga(PlanoContaGerencial planoContaGerencialAtualMonPaga) {
        this.planoContaGerencialAtualMonPaga = planoContaGerencialAtualMonPaga;
    }

    public PlanoContaGerencial getPlanoContaGerencialAtualMonRecebida() {
        return planoContaGerencialAtualMonRecebida;
    }

    public void setPlanoContaGerencialAtualMonRecebida(PlanoContaGerencial planoContaGerencialAtualMonRecebida) {
        this.planoContaGerencialAtualMonRecebida = planoContaGerencialAtualMonRecebida;
    }

    public PlanoContaGerencial getPlanoContaGerencialCartorioPag() {
        return planoContaGerencialCartorioPag;
    }

    public void setPlanoContaGerencialCartorioPag(PlanoContaGerencial planoContaGerencialCartorioPag) {
        this.planoContaGerencialCartorioPag = planoContaGerencialCartorioPag;
    }

    public PlanoContaGerencial getPlanoContaGerencialCartorioRec() {
        return planoContaGerencialCartorioRec;
    }

    public void setPlanoContaGerencialCartorioRec(PlanoContaGerencial planoContaGerencialCartorioRec) {
        this.planoContaGerencialCartorioRec = planoContaGerencialCartorioRec;
    }

    public PlanoContaGerencial getPlanoContaGerencialCofins() {
        return planoContaGerencialCofins;
    }

    public void setPlanoContaGerencialCofins(PlanoContaGerencial planoContaGerencialCofins) {
        this.planoContaGerencialCofins = planoContaGerencialCofins;
    }

    public PlanoContaGerencial getPlanoContaGerencialContrSoc() {
        return planoContaGerencialContrSoc;
    }

    public void setPlanoContaGerencialContrSoc(PlanoContaGerencial planoContaGerencialContrSoc) {
        this.planoContaGerencialContrSoc = planoContaGerencialContrSoc;
    }

    public PlanoContaGerencial getPlanoContaGerencialDesc() {
        return planoContaGerencialDesc;
    }

    public void setPlanoContaGerencialDesc(PlanoContaGerencial planoContaGerencialDesc) {
        this.planoContaGerencialDesc = planoContaGerencialDesc;
    }

    public PlanoContaGerencial getPlanoContaGerencialDespBancPag() {
        return planoContaGerencialDespBancPag;
    }

    public void setPlanoContaGerencialDespBancPag(PlanoContaGerencial planoContaGerencialDespBancPag) {
        this.planoContaGerencialDespBancPag = planoContaGerencialDespBancPag;
    }

    public PlanoContaGerencial getPlanoContaGerencialDespBancRec() {
        return planoContaGerencialDespBancRec;
    }

    public void setPlanoContaGerencialDespBancRec(PlanoContaGerencial planoContaGerencialDespBancRec) {
        this.planoContaGerencialDespBancRec = planoContaGerencialDespBancRec;
    }

    public PlanoContaGerencial getPlanoContaGerencialIofPag() {
        return planoContaGerencialIofPag;
    }

    public void setPlanoContaGerencialIofPag(PlanoContaGerencial planoContaGerencialIofPag) {
        this.planoContaGerencialIofPag = planoContaGerencialIofPag;
    }

    public PlanoContaGerencial getPlanoContaGerencialIofRec() {
        return planoContaGerencialIofRec;
    }

    public void setPlanoContaGerencialIofRec(PlanoContaGerencial planoContaGerencialIofRec) {
        this.planoContaGerencialIofRec = planoContaGerencialIofRec;
    }

    public PlanoContaGerencial getPlanoContaGerencialJuros() {
        return planoContaGerencialJuros;
    }

    public void setPlanoContaGerencialJuros(PlanoContaGerencial planoContaGerencialJuros) {
        this.planoContaGerencialJuros = planoContaGerencialJuros;
    }

    public PlanoContaGerencial getPlanoContaGerencialMulta() {
        return planoContaGerencialMulta;
    }

    public void setPlanoContaGerencialMulta(PlanoContaGerencial planoContaGerencialMulta) {
        this.planoContaGerencialMulta = planoContaGerencialMulta;
    }

    public PlanoContaGerencial getPlanoContaGerencialPis() {
        return planoContaGerencialPis;
    }

    public void setPlanoContaGerencialPis(PlanoContaGerencial planoContaGerencialPis) {
        this.planoContaGerencialPis = planoContaGerencialPis;
    }

    public PlanoContaGerencial getPlanoContaGerencialTaxaCartao() {
        return planoContaGerencialTaxaCartao;
    }

    public void setPlanoContaGerencialTaxaCartao(PlanoContaGerencial planoContaGerencialTaxaCartao) {
        this.planoContaGerencialTaxaCartao = planoContaGerencialTaxaCartao;
    }

    public PlanoConta getPlanoContaIofPag() {
        return planoContaIofPag;
    }

    public void setPlanoContaIofPag(PlanoConta planoContaIofPag) {
        this.planoContaIofPag = planoContaIofPag;
    }

    public PlanoConta getPlanoContaIofRec() {
        return planoContaIofRec;
    }

    public void setPlanoContaIofRec(PlanoConta planoContaIofRec) {
        this.planoContaIofRec = planoContaIofRec;
    }

    public PlanoConta getPlanoContaJuros() {
        return planoContaJuros;
    }

    public void setPlanoContaJuros(PlanoConta planoContaJuros) {
        this.planoContaJuros = planoContaJuros;
    }

    public PlanoConta getPlanoContaJurosEmb() {
        return planoContaJurosEmb;
    }

    public void setPlanoContaJurosEmb(PlanoConta planoContaJurosEmb) {
        this.planoContaJurosEmb = planoContaJurosEmb;
    }

    public PlanoConta getPlanoContaMulta() {
        return planoContaMulta;
    }

    public void setPlanoContaMulta(PlanoConta planoContaMulta) {
        this.planoContaMulta = planoContaMulta;
    }

    public PlanoConta getPlanoContaMultaEmb() {
        return planoContaMultaEmb;
    }

    public void setPlanoContaMultaEmb(PlanoConta planoContaMultaEmb) {
        this.planoContaMultaEmb = planoContaMultaEmb;
    }

    public PlanoConta getPlanoContaPis() {
        return planoContaPis;
    }

    public void setPlanoContaPis(PlanoConta planoContaPis) {
        this.planoContaPis = planoContaPis;
    }

    public PlanoConta getPlanoContaTaxaCartao() {
        return planoContaTaxaCartao;
    }

    public void setPlanoContaTaxaCartao(PlanoConta planoContaTaxaCartao) {
        this.planoContaTaxaCartao = planoContaTaxaCartao;
    }

    /**
     * Equal only when both instances carry the same non-null id, so two unsaved rows with
     * identical references are still different. The instanceof test also accepts subclasses.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContasBaixa)) {
            return false;
        }
        return identificador != null && identificador.equals(((ContasBaixa) other).getIdentificador());
    }

    /**
     * Uses the identity hash until an id exists, so the hash changes when persisting assigns one.
     * An unsaved instance placed in a hash-based collection is not found again after it is saved.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the id, which reads "null" before persisting; no reference is used for the text.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
