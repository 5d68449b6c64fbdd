/*
 * Maps one row of NF_CE_ITEM_ICMS holding, for one item, rates, calculation bases and values for
 * the several categories named in its field names, plus three lookup references. It stores what
 * callers compute: every setter assigns its argument as given, and no field is derived from
 * another here. Identity for equals and hashCode rests only on the sequence key, which stays null
 * until the row is persisted.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "NF_CE_ITEM_ICMS")
public class NFCeItemICMS implements Serializable {

    /**
     * allocationSize 1 means each insert takes exactly one sequence value; no ids are
     * pre-allocated in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NF_CE_ITEM_ICMS")
    @SequenceGenerator(name = "GEN_NF_CE_ITEM_ICMS", sequenceName = "GEN_NF_CE_ITEM_ICMS", allocationSize = 1)
    @Column(name = "ID_NF_CE_ITEM_ICMS")
    private Long identificador;

    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

    /**
     * The column name is cut short to ALIQUOTA_ICMS_FUNDO_COMB_POBREZ while the field is not. SQL
     * and native queries must use the column spelling.
     */
    @Column(name = "ALIQUOTA_ICMS_FUNDO_COMB_POBREZ")
    private Double aliquotaIcmsFundoCombPobreza;

    /**
     * The field is spelled aliquotaIcmsSTRetido with capital TR, unlike valorIcmsStRetido below.
     * JPQL property paths must match each spelling exactly.
     */
    @Column(name = "ALIQUOTA_ICMS_ST_RETIDO")
    private Double aliquotaIcmsSTRetido;

    @Column(name = "ALIQUOTA_ICMS_SIMPLES")
    private Double aliquotaIcmsSimples;

    /**
     * The three many-to-one references declare no cascade, so each target must already be
     * persisted. JPA loads them eagerly by default, and a null value writes an empty join column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_ICMS")
    private IncidenciaIcms incidenciaIcms;

    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADE_ICMS")
    private ModalidadeIcms modalidadeIcms;

    @ManyToOne
    @JoinColumn(name = "ID_MOTIVO_DESONERACAO_ICMS")
    private MotivoDesoneracaoIcms motivoDesoneracaoIcms;

    /**
     * Percentages and amounts are independent columns. Nothing here applies percDiferimento or
     * percRedBCIcms to a base, so changing one does not update valorIcmsDiferimento or
     * valorBcCalculoIcms.
     */
    @Column(name = "PERC_DIFERIMENTO")
    private Double percDiferimento;

    @Column(name = "PERC_RED_BC_ICMS")
    private Double percRedBCIcms;

    @Column(name = "VALOR_BC_CALCULO_ICMS")
    private Double valorBcCalculoIcms;

    /**
     * The column name is truncated to VALOR_BC_CALCULO_ICMS_FUNDO_COM while the field keeps the
     * full words.
     */
    @Column(name = "VALOR_BC_CALCULO_ICMS_FUNDO_COM")
    private Double valorBcCalculoIcmsFundoCombPobreza;

    @Column(name = "VALOR_BC_CALCULO_ICMS_ST_RETIDO")
    private Double valorBcCalculoIcmsStRetido;

    /**
     * Several value columns follow, each a separate Double that may be null. Callers summing them
     * must treat null as absent, because unboxing a null Double throws NullPointerException.
     */
    @Column(name = "VALOR_ICMS")
    private Double valorIcms;

    @Column(name = "VALOR_ICMS_DESONERADO")
    private Double valorIcmsDesonerado;

    @Column(name = "VALOR_ICMS_DIFERIMENTO")
    private Double valorIcmsDiferimento;

    @Column(name = "VALOR_ICMS_FUNDO_COMB_POBREZA")
    private Double valorIcmsFundoCombPobreza;

    @Column(name = "VALOR_ICMS_ISENTO")
    private Double valorIcmsIsento;

    @Column(name = "VALOR_ICMS_OUTROS")
    private Double valorIcmsOutros;

    @Column(name = "VALOR_ICMS_SIMPLES")
    private Double valorIcmsSimples;

    @Column(name = "VALOR_ICMS_ST_RETIDO")
    private Double valorIcmsStRetido;

    @Column(name = "VALOR_ICMS_TRIBUTADO")
    private Double valorIcmsTributado;

    /**
     * The field is spelled valoricmsOperacao with a lower-case i and maps to VALORICMS_OPERACAO,
     * which lacks the underscore used elsewhere. The getter and setter keep the same spelling.
     */
    @Column(name = "VALORICMS_OPERACAO")
    private Double valoricmsOperacao;

    /**
     * The name uses the prefix vr rather than valor. Like the other amounts, it is nullable and
     * this class never fills it in.
     */
    @Column(name = "VR_NAO_TRIB_ICMS")
    private Double vrNaoTribIcms;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public Double getAliquotaIcmsFundoCombPobreza() {
        return aliquotaIcmsFundoCombPobreza;
    }

    public void setAliquotaIcmsFundoCombPobreza(Double aliquotaIcmsFundoCombPobreza) {
        this.aliquotaIcmsFundoCombPobreza = aliquotaIcmsFundoCombPobreza;
    }

    public Double getAliquotaIcmsSTRetido() {
        return aliquotaIcmsSTRetido;
    }

    public void setAliquotaIcmsSTRetido(Double aliquotaIcmsSTRetido) {
        this.aliquotaIcmsSTRetido = aliquotaIcmsSTRetido;
    }

    public Double getAliquotaIcmsSimples() {
        return aliquotaIcmsSimples;
    }

    public void setAliquotaIcmsSimples(Double aliquotaIcmsSimples) {
        this.aliquotaIcmsSimples = aliquotaIcmsSimples;
    }

    public IncidenciaIcms getIncidenciaIcms() {
        return incidenciaIcms;
    }

    public void setIncidenciaIcms(IncidenciaIcms incidenciaIcms) {
        this.incidenciaIcms = incidenciaIcms;
    }

    public ModalidadeIcms getModalidadeIcms() {
        return modalidadeIcms;
    }

    public void setModalidadeIcms(ModalidadeIcms modalidadeIcms) {
        this.modalidadeIcms = modalidadeIcms;
    }

    public MotivoDesoneracaoIcms getMotivoDesoneracaoIcms() {
        return motivoDesoneracaoIcms;
    }

    public void setMotivoDesoneracaoIcms(MotivoDesoneracaoIcms motivoDesoneracaoIcms) {
        this.motivoDesoneracaoIcms = motivoDesoneracaoIcms;
    }

    public Double getPercDiferimento() {
        return percDiferimento;
    }

    public void setPercDiferimento(Double percDiferimento) {
        this.percDiferimento = percDiferimento;
    }

    public Double getPercRedBCIcms() {
        return percRedBCIcms;
    }

    public void setPercRedBCIcms(Double percRedBCIcms) {
        this.percRedBCIcms = percRedBCIcms;
    }

    public Double getValorBcCalculoIcms() {
        return valorBcCalculoIcms;
    }

    public void setValorBcCalculoIcms(Double valorBcCalculoIcms) {
        this.valorBcCalculoIcms = valorBcCalculoIcms;
    }

    public Double getValorBcCalculoIcmsFundoCombPobreza() {
        return valorBcCalculoIcmsFundoCombPobreza;
    }

    public void setValorBcCalculoIcmsFundoCombPobreza(Double valorBcCalculoIcmsFundoCombPobreza) {
        this.valorBcCalculoIcmsFundoCombPobreza = valorBcCalculoIcmsFundoCombPobreza;
    }

    public Double getValorBcCalculoIcmsStRetido() {
        return valorBcCalculoIcmsStRetido;
    }

    public void setValorBcCalculoIcmsStRetido(Double valorBcCalculoIcmsStRetido) {
        this.valorBcCalculoIcmsStRetido = valorBcCalculoIcmsStRetido;
    }

    public Double getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
    }

    public Double getValorIcmsDesonerado() {
        return valorIcmsDesonerado;
    }

    public void setValorIcmsDesonerado(Double valorIcmsDesonerado) {
        this.valorIcmsDesonerado = valorIcmsDesonerado;
    }

    public Double getValorIcmsDiferimento() {
        return valorIcmsDiferimento;
    }

    public void setValorIcmsDiferimento(Double valorIcmsDiferimento) {
        this.valorIcmsDiferimento = valorIcmsDiferimento;
    }

    public Double getValorIcmsFundoCombPobreza() {
        return valorIcmsFundoCombPobreza;
    }

    public void setValorIcmsFundoCombPobreza(Double valorIcmsFundoCombPobreza) {
        this.valorIcmsFundoCombPobreza = valorIcmsFundoCombPobreza;
    }

    public Double getValorIcmsIsento() {
        return valorIcmsIsento;
    }

    public void setValorIcmsIsento(Double valorIcmsIsento) {
        this.valorIcmsIsento = valorIcmsIsento;
    }

    public Double getValorIcmsOutros() {
        return valorIcmsOutros;
    }

    public void setValorIcmsOutros(Double valorIcmsOutros) {
        this.valorIcmsOutros = valorIcmsOutros;
    }

    public Double getValorIcmsSimples() {
        return valorIcmsSimples;
    }

    public void setValorIcmsSimples(Double valorIcmsSimples) {
        this.valorIcmsSimples = valorIcmsSimples;
    }

    public Double getValorIcmsStRetido() {
        return valorIcmsStRetido;
    }

    public void setValorIcmsStRetido(Double valorIcmsStRetido) {
        this.valorIcmsStRetido = valorIcmsStRetido;
    }

    public Double getValorIcmsTributado() {
        return valorIcmsTributado;
    }

    public void setValorIcmsTributado(Double valorIcmsTributado) {
        this.valorIcmsTributado = valorIcmsTributado;
    }

    public Double getValoricmsOperacao() {
        return valoricmsOperacao;
    }

    public void setValoricmsOperacao(Double valoricmsOperacao) {
        this.valoricmsOperacao = valoricmsOperacao;
    }

    public Double getVrNaoTribIcms() {
        return vrNaoTribIcms;
    }

    public void setVrNaoTribIcms(Double vrNaoTribIcms) {
        this.vrNaoTribIcms = vrNaoTribIcms;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof lets subclasses of NFCeItemICMS compare by key too. The other side's key is
        // read through its getter, so an override of getIdentificador is honored.
        if (!(other instanceof NFCeItemICMS)) {
            return false;
        }
        // A row with key 12 equals another with key 12 even if their amounts differ. A null key
        // gives false unless both references are the same object, which the check above catches.
        return identificador != null && identificador.equals(((NFCeItemICMS) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while the key is null, so the hash changes when the key
        // is assigned. Add instances to hash-based collections after persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns only the key, so log output shows "null" for an unsaved row and no amounts.
        return String.valueOf(identificador);
    }
}
