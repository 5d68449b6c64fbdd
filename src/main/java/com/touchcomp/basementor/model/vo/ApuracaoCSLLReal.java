/*
 * Maps one APURACAO_CSLL_REAL row under an ApuracaoCSLLIRPJ header. It holds a run of Double
 * amounts from net profit through additions, exclusions and compensation to a calculation base,
 * the CSLL rate, retentions, other credits and debits, creditor balances and the CSLL value, plus
 * a Short kind and a note. Unlike the presumido rows it links to no CNAE or Titulo. All amounts
 * start at 0.0 and are only stored. The header reference is the owning side of the header's
 * apuracaoCSLLReal list.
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
@Table(name = "APURACAO_CSLL_REAL")
public class ApuracaoCSLLReal implements Serializable {

    /**
     * With allocationSize 1, each insert takes one value from GEN_APURACAO_CSLL_REAL, and the
     * identifier is null before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_APURACAO_CSLL_REAL")
    @SequenceGenerator(name = "GEN_APURACAO_CSLL_REAL", sequenceName = "GEN_APURACAO_CSLL_REAL", allocationSize = 1)
    @Column(name = "ID_APURACAO_CSLL_REAL")
    private Long identificador;

    /**
     * This field writes ID_APURACAO_CSLLIRPJ. The header's list is mapped by it, so a row only
     * joins a header once this is set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_APURACAO_CSLLIRPJ")
    private ApuracaoCSLLIRPJ apuracaoCSLLIRPJ;

    /**
     * Every amount defaults to 0.0 instead of null, and the setters accept any value, including
     * null.
     */
    @Column(name = "VALOR_LUCRO_LIQUIDO")
    private Double valorLucroLiquido = 0.0;

    @Column(name = "VALOR_ADICOES")
    private Double valorAdicoes = 0.0;

    @Column(name = "VALOR_EXCLUSOES")
    private Double valorExclusoes = 0.0;

    @Column(name = "VALOR_COMPENSACAO")
    private Double valorCompensacao = 0.0;

    /**
     * Stored as given. Nothing in this class derives it from the profit, addition, exclusion and
     * compensation fields, so changing one of them leaves this value untouched.
     */
    @Column(name = "VALOR_BASE_CALCULO")
    private Double valorBaseCalculo = 0.0;

    @Column(name = "ALIQUOTA_CSLL")
    private Double aliquotaCSLL = 0.0;

    @Column(name = "VALOR_RETENCOES")
    private Double valorRetencoes = 0.0;

    @Column(name = "VALOR_OUTROS_CREDITOS")
    private Double valorOutrosCreditos = 0.0;

    @Column(name = "VALOR_OUTROS_DEBITOS")
    private Double valorOutrosDebitos = 0.0;

    @Column(name = "VALOR_SALDO_CREDOR_ANTERIOR")
    private Double valorSaldoCredorAnterior = 0.0;

    /**
     * The current creditor balance is kept next to valorSaldoCredorAnterior, with no carry-over
     * logic here between the two.
     */
    @Column(name = "VALOR_SALDO_CREDOR")
    private Double valorSaldoCredor = 0.0;

    @Column(name = "VALOR_CSLL")
    private Double valorCSLL = 0.0;

    @Column(name = "TIPO_APURACAO_REAL")
    private Short tipoApuracaoReal;

    @Column(name = "OBSERVACAO")
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ApuracaoCSLLIRPJ getApuracaoCSLLIRPJ() {
        return apuracaoCSLLIRPJ;
    }

    public void setApuracaoCSLLIRPJ(ApuracaoCSLLIRPJ apuracaoCSLLIRPJ) {
        // Sets only this side of the relation and does not add the row to the header's list.
        this.apuracaoCSLLIRPJ = apuracaoCSLLIRPJ;
    }

    public Double getValorLucroLiquido() {
        return valorLucroLiquido;
    }

    public void setValorLucroLiquido(Double valorLucroLiquido) {
        this.valorLucroLiquido = valorLucroLiquido;
    }

    public Double getValorAdicoes() {
        return valorAdicoes;
    }

    public void setValorAdicoes(Double valorAdicoes) {
        this.valorAdicoes = valorAdicoes;
    }

    public Double getValorExclusoes() {
        return valorExclusoes;
    }

    public void setValorExclusoes(Double valorExclusoes) {
        this.valorExclusoes = valorExclusoes;
    }

    public Double getValorCompensacao() {
        return valorCompensacao;
    }

    public void setValorCompensacao(Double valorCompensacao) {
        this.valorCompensacao = valorCompensacao;
    }

    public Double getValorBaseCalculo() {
        return valorBaseCalculo;
    }

    public void setValorBaseCalculo(Double valorBaseCalculo) {
        this.valorBaseCalculo = valorBaseCalculo;
    }

    public Double getAliquotaCSLL() {
        return aliquotaCSLL;
    }

    public void setAliquotaCSLL(Double aliquotaCSLL) {
        this.aliquotaCSLL = aliquotaCSLL;
    }

    public Double getValorRetencoes() {
        return valorRetencoes;
    }

    public void setValorRetencoes(Double valorRetencoes) {
        this.valorRetencoes = valorRetencoes;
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

    public Double getValorSaldoCredorAnterior() {
        return valorSaldoCredorAnterior;
    }

    public void setValorSaldoCredorAnterior(Double valorSaldoCredorAnterior) {
        this.valorSaldoCredorAnterior = valorSaldoCredorAnterior;
    }

    public Double getValorSaldoCredor() {
        return valorSaldoCredor;
    }

    public void setValorSaldoCredor(Double valorSaldoCredor) {
        this.valorSaldoCredor = valorSaldoCredor;
    }

    public Double getValorCSLL() {
        return valorCSLL;
    }

    public void setValorCSLL(Double valorCSLL) {
        this.valorCSLL = valorCSLL;
    }

    public Short getTipoApuracaoReal() {
        return tipoApuracaoReal;
    }

    public void setTipoApuracaoReal(Short tipoApuracaoReal) {
        this.tipoApuracaoReal = tipoApuracaoReal;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApuracaoCSLLReal)) {
            return false;
        }
        // An unsaved row equals only itself. Saved rows match on identifier.
        return identificador != null && identificador.equals(((ApuracaoCSLLReal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This falls back to the identity hash while the identifier is null, so the hash changes
        // after the first save. Identifier 9 hashes to 9.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For an unsaved row this yields "null".
        return String.valueOf(identificador);
    }
}
