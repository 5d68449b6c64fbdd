/*
 * Maps one APURACAO_IRPJ_PRESUMIDO row belonging to an ApuracaoCSLLIRPJ header. It mirrors
 * ApuracaoCSLLPresumido: gross and returned values, presumption percentages, bases, quarterly
 * limits and excess, retentions, credits, debits, balances and totals. It adds an additional
 * amount and a separate amount to be paid next to valorIRPJ. It may reference a CNAE and a Titulo,
 * and all amounts start at 0.0 and are only stored, never computed here. Its apuracaoCSLLIRPJ
 * field owns the link used by the header's apuracaoIRPJPresumido list.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.CascadeType;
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
@Table(name = "APURACAO_IRPJ_PRESUMIDO")
public class ApuracaoIRPJPresumido implements Serializable {

    /**
     * With allocationSize 1, one value from GEN_APURACAO_IRPJ_PRESUMIDO is used per insert. The
     * identifier is null until persisting.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_APURACAO_IRPJ_PRESUMIDO")
    @SequenceGenerator(name = "GEN_APURACAO_IRPJ_PRESUMIDO", sequenceName = "GEN_APURACAO_IRPJ_PRESUMIDO", allocationSize = 1)
    @Column(name = "ID_APURACAO_IRPJ_PRESUMIDO")
    private Long identificador;

    @Column(name = "ALIQUOTA_IRPJ")
    private Double aliquotaIRPJ = 0.0;

    /**
     * The excess, IRPJ and total bases are independent columns. Nothing here enforces that
     * baseCalculoTotal matches the other two.
     */
    @Column(name = "BASE_CALCULO_EXCEDENTE")
    private Double baseCalculoExcedente = 0.0;

    @Column(name = "BASE_CALCULO_IRPJ")
    private Double baseCalculoIRPJ = 0.0;

    @Column(name = "BASE_CALCULO_TOTAL")
    private Double baseCalculoTotal = 0.0;

    /**
     * This reference has no cascade, so the CNAE must already exist in the database when this row
     * is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CNAE")
    private CNAE cnae;

    /**
     * This flag is stored independently of titulo, and this class never checks one against the
     * other.
     */
    @Column(name = "GERAR_TITULO")
    private Short gerarTitulo;

    @Column(name = "OBSERVACAO")
    private String observacao;

    /**
     * The normal and majorado percentages are both kept, and the related
     * valorCompMajoracaoPresuncao is stored rather than derived.
     */
    @Column(name = "PERC_PRESUNCAO_IRPJ")
    private Double percPresuncaoIRPJ = 0.0;

    @Column(name = "PERC_PRESUNCAO_MAJORADO_IRPJ")
    private Double percPresuncaoMajoradoIRPJ = 0.0;

    /**
     * Cascade ALL saves a new or changed Titulo with this row. Deleting this row, including as an
     * orphan removed from the header's list, deletes the Titulo as well.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    /**
     * valorAdicional, valorIRPJ and valorIRPJRecolher are three separate columns. No method here
     * sums or subtracts them, so each must be set explicitly.
     */
    @Column(name = "VALOR_ADICIONAL")
    private Double valorAdicional = 0.0;

    @Column(name = "VALOR_BRUTO")
    private Double valorBruto = 0.0;

    @Column(name = "VALOR_COMP_MAJORACAO_PRESUNCAO")
    private Double valorCompMajoracaoPresuncao = 0.0;

    @Column(name = "VALOR_DEVOLUCAO")
    private Double valorDevolucao = 0.0;

    @Column(name = "VALOR_EXCESSO_TRIMESTRE")
    private Double valorExcessoTrimestre = 0.0;

    @Column(name = "VALOR_IRPJ")
    private Double valorIRPJ = 0.0;

    /**
     * This starts at 0.0 like the other amounts. Leaving it unset stores zero, not null.
     */
    @Column(name = "VALOR_IRPJ_RECOLHER")
    private Double valorIRPJRecolher = 0.0;

    @Column(name = "VALOR_LIMITE_AJUSTADO")
    private Double valorLimiteAjustado = 0.0;

    @Column(name = "VALOR_LIMITE_TRIMESTRE")
    private Double valorLimiteTrimestre = 0.0;

    @Column(name = "VALOR_OUTROS_CREDITOS")
    private Double valorOutrosCreditos = 0.0;

    @Column(name = "VALOR_OUTROS_DEBITOS")
    private Double valorOutrosDebitos = 0.0;

    @Column(name = "VALOR_RETENCOES")
    private Double valorRetencoes = 0.0;

    /**
     * The current and previous creditor balances are plain stored values, and nothing carries one
     * into the next period here.
     */
    @Column(name = "VALOR_SALDO_CREDOR")
    private Double valorSaldoCredor = 0.0;

    @Column(name = "VALOR_SALDO_CREDOR_ANTERIOR")
    private Double valorSaldoCredorAnterior = 0.0;

    @Column(name = "VALOR_SOBRA_TRIM_ANT")
    private Double valorSobraTrimAnt = 0.0;

    @Column(name = "VALOR_TOTAL")
    private Double valorTotal = 0.0;

    /**
     * This field writes ID_APURACAO_CSLLIRPJ. Without it the row is saved unlinked, even if it
     * sits in the header's list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_APURACAO_CSLLIRPJ")
    private ApuracaoCSLLIRPJ apuracaoCSLLIRPJ;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaIRPJ() {
        return aliquotaIRPJ;
    }

    public void setAliquotaIRPJ(Double aliquotaIRPJ) {
        this.aliquotaIRPJ = aliquotaIRPJ;
    }

    public Double getBaseCalculoExcedente() {
        return baseCalculoExcedente;
    }

    public void setBaseCalculoExcedente(Double baseCalculoExcedente) {
        this.baseCalculoExcedente = baseCalculoExcedente;
    }

    public Double getBaseCalculoIRPJ() {
        return baseCalculoIRPJ;
    }

    public void setBaseCalculoIRPJ(Double baseCalculoIRPJ) {
        this.baseCalculoIRPJ = baseCalculoIRPJ;
    }

    public Double getBaseCalculoTotal() {
        return baseCalculoTotal;
    }

    public void setBaseCalculoTotal(Double baseCalculoTotal) {
        this.baseCalculoTotal = baseCalculoTotal;
    }

    public CNAE getCnae() {
        return cnae;
    }

    public void setCnae(CNAE cnae) {
        this.cnae = cnae;
    }

    public Short getGerarTitulo() {
        return gerarTitulo;
    }

    public void setGerarTitulo(Short gerarTitulo) {
        this.gerarTitulo = gerarTitulo;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getPercPresuncaoIRPJ() {
        return percPresuncaoIRPJ;
    }

    public void setPercPresuncaoIRPJ(Double percPresuncaoIRPJ) {
        this.percPresuncaoIRPJ = percPresuncaoIRPJ;
    }

    public Double getPercPresuncaoMajoradoIRPJ() {
        return percPresuncaoMajoradoIRPJ;
    }

    public void setPercPresuncaoMajoradoIRPJ(Double percPresuncaoMajoradoIRPJ) {
        this.percPresuncaoMajoradoIRPJ = percPresuncaoMajoradoIRPJ;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        // Replacing the reference means the next save cascades to the new Titulo. Any Titulo that
        // was attached before is no longer reached through this row.
        this.titulo = titulo;
    }

    public Double getValorAdicional() {
        return valorAdicional;
    }

    public void setValorAdicional(Double valorAdicional) {
        this.valorAdicional = valorAdicional;
    }

    public Double getValorBruto() {
        return valorBruto;
    }

    public void setValorBruto(Double valorBruto) {
        this.valorBruto = valorBruto;
    }

    public Double getValorCompMajoracaoPresuncao() {
        return valorCompMajoracaoPresuncao;
    }

    public void setValorCompMajoracaoPresuncao(Double valorCompMajoracaoPresuncao) {
        this.valorCompMajoracaoPresuncao = valorCompMajoracaoPresuncao;
    }

    public Double getValorDevolucao() {
        return valorDevolucao;
    }

    public void setValorDevolucao(Double valorDevolucao) {
        this.valorDevolucao = valorDevolucao;
    }

    public Double getValorExcessoTrimestre() {
        return valorExcessoTrimestre;
    }

    public void setValorExcessoTrimestre(Double valorExcessoTrimestre) {
        this.valorExcessoTrimestre = valorExcessoTrimestre;
    }

    public Double getValorIRPJ() {
        return valorIRPJ;
    }

    public void setValorIRPJ(Double valorIRPJ) {
        this.valorIRPJ = valorIRPJ;
    }

    public Double getValorIRPJRecolher() {
        return valorIRPJRecolher;
    }

    public void setValorIRPJRecolher(Double valorIRPJRecolher) {
        this.valorIRPJRecolher = valorIRPJRecolher;
    }

    public Double getValorLimiteAjustado() {
        return valorLimiteAjustado;
    }

    public void setValorLimiteAjustado(Double valorLimiteAjustado) {
        this.valorLimiteAjustado = valorLimiteAjustado;
    }

    public Double getValorLimiteTrimestre() {
        return valorLimiteTrimestre;
    }

    public void setValorLimiteTrimestre(Double valorLimiteTrimestre) {
        this.valorLimiteTrimestre = valorLimiteTrimestre;
    }

    public Double getValorOutrosCreditos() {
        return valorOutrosCreditos;
    }

    public void setValorOutrosCreditos(Double valorOutrosCreditos) {
        this.valorOutrosCreditos = valorOutrosCreditos;
    }

    public Double getValorOutrosDebitos() {
        return valorOutrosDebitos;
    }

    public void setValorOutrosDebitos(Double valorOutrosDebitos) {
        this.valorOutrosDebitos = valorOutrosDebitos;
    }

    public Double getValorRetencoes() {
        return valorRetencoes;
    }

    public void setValorRetencoes(Double valorRetencoes) {
        this.valorRetencoes = valorRetencoes;
    }

    public Double getValorSaldoCredor() {
        return valorSaldoCredor;
    }

    public void setValorSaldoCredor(Double valorSaldoCredor) {
        this.valorSaldoCredor = valorSaldoCredor;
    }

    public Double getValorSaldoCredorAnterior() {
        return valorSaldoCredorAnterior;
    }

    public void setValorSaldoCredorAnterior(Double valorSaldoCredorAnterior) {
        this.valorSaldoCredorAnterior = valorSaldoCredorAnterior;
    }

    public Double getValorSobraTrimAnt() {
        return valorSobraTrimAnt;
    }

    public void setValorSobraTrimAnt(Double valorSobraTrimAnt) {
        this.valorSobraTrimAnt = valorSobraTrimAnt;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public ApuracaoCSLLIRPJ getApuracaoCSLLIRPJ() {
        return apuracaoCSLLIRPJ;
    }

    public void setApuracaoCSLLIRPJ(ApuracaoCSLLIRPJ apuracaoCSLLIRPJ) {
        // Sets only the owning side and does not touch the header's apuracaoIRPJPresumido list, so
        // callers keep both in step.
        this.apuracaoCSLLIRPJ = apuracaoCSLLIRPJ;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApuracaoIRPJPresumido)) {
            return false;
        }
        // Unsaved rows equal only themselves. Saved rows compare by identifier, so two loads of
        // identifier 4 are equal.
        return identificador != null && identificador.equals(((ApuracaoIRPJPresumido) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This uses the identity hash while unsaved, then the identifier's hash, with identifier 4
        // giving 4. The value therefore changes across the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Gives the identifier as text, or "null" before the row is saved.
        return String.valueOf(identificador);
    }
}
