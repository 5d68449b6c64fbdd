/*
 * Maps the APURACAO_CSLLIRPJ header row: an Empresa, a period, Short option columns, annual limit,
 * excess and accumulated amounts, and four child lists of ApuracaoCSLLPresumido, ApuracaoCSLLReal,
 * ApuracaoIRPJPresumido and ApuracaoIRPJReal rows. Each child owns its link back through its own
 * apuracaoCSLLIRPJ field, and this header cascades persist, merge and remove to all four lists.
 * The class only holds state and does no arithmetic. Equality and hashing rest on the
 * sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.Date;
import java.util.ArrayList;
import java.sql.Timestamp;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "APURACAO_CSLLIRPJ")
public class ApuracaoCSLLIRPJ implements Serializable {

    /**
     * With allocationSize 1, every insert takes one value from GEN_APURACAO_CSLLIRPJ, and the
     * identifier is null before persisting.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_APURACAO_CSLLIRPJ")
    @SequenceGenerator(name = "GEN_APURACAO_CSLLIRPJ", sequenceName = "GEN_APURACAO_CSLLIRPJ", allocationSize = 1)
    @Column(name = "ID_APURACAO_CSLLIRPJ")
    private Long identificador;

    @Column(name = "ABATER_IPI")
    private Short abaterIPI;

    @Column(name = "ABATER_ICMS_ST")
    private Short abaterIcmsST;

    /**
     * Because of mappedBy, the ApuracaoCSLLPresumido side writes ID_APURACAO_CSLLIRPJ. A child
     * added to this list without its apuracaoCSLLIRPJ field pointing here is saved with an empty
     * link. orphanRemoval deletes a child that is taken out of the list.
     */
    @OneToMany(mappedBy = "apuracaoCSLLIRPJ", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ApuracaoCSLLPresumido> apuracaoCSLLPresumido = new ArrayList<>();

    /**
     * Follows the same ownership rule as the presumido list: each ApuracaoCSLLReal must reference
     * this header through its own field, or its foreign key stays empty.
     */
    @OneToMany(mappedBy = "apuracaoCSLLIRPJ", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ApuracaoCSLLReal> apuracaoCSLLReal = new ArrayList<>();

    /**
     * Follows the same rule for ApuracaoIRPJPresumido rows, and removing one from the list deletes
     * its row along with anything that row cascades, such as its Titulo.
     */
    @OneToMany(mappedBy = "apuracaoCSLLIRPJ", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ApuracaoIRPJPresumido> apuracaoIRPJPresumido = new ArrayList<>();

    /**
     * Follows the same mappedBy ownership and orphan removal for ApuracaoIRPJReal rows.
     */
    @OneToMany(mappedBy = "apuracaoCSLLIRPJ", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ApuracaoIRPJReal> apuracaoIRPJReal = new ArrayList<>();

    @Column(name = "CALCULAR_VALOR_RETIDO_FONTE")
    private Short calcularValorRetidoFonte;

    /**
     * Held as java.sql.Timestamp, so unlike the plain Date columns it carries the time down to
     * fractions of a second.
     */
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "TIPO_APURACAO")
    private Short tipoApuracao;

    @Column(name = "TIPO_APURACAO_LUCRO_REAL")
    private Short tipoApuracaoLucroReal;

    @Column(name = "TIPO_REGIME")
    private Short tipoRegime;

    /**
     * The three annual amounts start at 0.0 rather than null, so a fresh header can be added to
     * without unboxing null. The setters still accept null and would replace that default.
     */
    @Column(name = "VALOR_EXCESSO_ANUAL")
    private Double valorExcessoAnual = 0.0;

    @Column(name = "VALOR_LIMITE_ANUAL")
    private Double valorLimiteAnual = 0.0;

    @Column(name = "VALOR_TOTAL_ACUMULADO")
    private Double valorTotalAcumulado = 0.0;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAbaterIPI() {
        return abaterIPI;
    }

    public void setAbaterIPI(Short abaterIPI) {
        this.abaterIPI = abaterIPI;
    }

    public Short getAbaterIcmsST() {
        return abaterIcmsST;
    }

    public void setAbaterIcmsST(Short abaterIcmsST) {
        this.abaterIcmsST = abaterIcmsST;
    }

    public List<ApuracaoCSLLPresumido> getApuracaoCSLLPresumido() {
        return apuracaoCSLLPresumido;
    }

    public void setApuracaoCSLLPresumido(List<ApuracaoCSLLPresumido> apuracaoCSLLPresumido) {
        // The list is replaced through ColecaoPersistente.repor, and the field keeps its result.
        // The incoming children still need their apuracaoCSLLIRPJ set to this header to be linked.
        this.apuracaoCSLLPresumido = ColecaoPersistente.repor(this.apuracaoCSLLPresumido, apuracaoCSLLPresumido);
    }

    public List<ApuracaoCSLLReal> getApuracaoCSLLReal() {
        return apuracaoCSLLReal;
    }

    public void setApuracaoCSLLReal(List<ApuracaoCSLLReal> apuracaoCSLLReal) {
        // Goes through the same repor replacement, and the same need to set each child's back
        // reference.
        this.apuracaoCSLLReal = ColecaoPersistente.repor(this.apuracaoCSLLReal, apuracaoCSLLReal);
    }

    public List<ApuracaoIRPJPresumido> getApuracaoIRPJPresumido() {
        return apuracaoIRPJPresumido;
    }

    public void setApuracaoIRPJPresumido(List<ApuracaoIRPJPresumido> apuracaoIRPJPresumido) {
        // Goes through the same repor replacement for the IRPJ presumido children.
        this.apuracaoIRPJPresumido = ColecaoPersistente.repor(this.apuracaoIRPJPresumido, apuracaoIRPJPresumido);
    }

    public List<ApuracaoIRPJReal> getApuracaoIRPJReal() {
        return apuracaoIRPJReal;
    }

    public void setApuracaoIRPJReal(List<ApuracaoIRPJReal> apuracaoIRPJReal) {
        // Goes through the same repor replacement for the IRPJ real children.
        this.apuracaoIRPJReal = ColecaoPersistente.repor(this.apuracaoIRPJReal, apuracaoIRPJReal);
    }

    public Short getCalcularValorRetidoFonte() {
        return calcularValorRetidoFonte;
    }

    public void setCalcularValorRetidoFonte(Short calcularValorRetidoFonte) {
        this.calcularValorRetidoFonte = calcularValorRetidoFonte;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getTipoApuracao() {
        return tipoApuracao;
    }

    public void setTipoApuracao(Short tipoApuracao) {
        this.tipoApuracao = tipoApuracao;
    }

    public Short getTipoApuracaoLucroReal() {
        return tipoApuracaoLucroReal;
    }

    public void setTipoApuracaoLucroReal(Short tipoApuracaoLucroReal) {
        this.tipoApuracaoLucroReal = tipoApuracaoLucroReal;
    }

    public Short getTipoRegime() {
        return tipoRegime;
    }

    public void setTipoRegime(Short tipoRegime) {
        this.tipoRegime = tipoRegime;
    }

    public Double getValorExcessoAnual() {
        return valorExcessoAnual;
    }

    public void setValorExcessoAnual(Double valorExcessoAnual) {
        this.valorExcessoAnual = valorExcessoAnual;
    }

    public Double getValorLimiteAnual() {
        return valorLimiteAnual;
    }

    public void setValorLimiteAnual(Double valorLimiteAnual) {
        this.valorLimiteAnual = valorLimiteAnual;
    }

    public Double getValorTotalAcumulado() {
        return valorTotalAcumulado;
    }

    public void setValorTotalAcumulado(Double valorTotalAcumulado) {
        this.valorTotalAcumulado = valorTotalAcumulado;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApuracaoCSLLIRPJ)) {
            return false;
        }
        // An unsaved header equals only itself. Saved headers match on identifier, read from the
        // other object through its getter.
        return identificador != null && identificador.equals(((ApuracaoCSLLIRPJ) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This falls back to the identity hash until an identifier exists, so the value changes
        // after the first save. Identifier 12 hashes to 12.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For an unsaved header this gives the text "null".
        return String.valueOf(identificador);
    }
}
