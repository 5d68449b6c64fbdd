/*
 * Carries the transport data of a NotaFiscalPropria in DADOS_TRANS_NF_PROPRIA. This covers the
 * carrier and freight type, and a vehicle plus up to two trailers, each with its plate, plate UF
 * and ANTT inscription. It also holds the transport service value, the ICMS base, rate and amount,
 * and the CFOP applied. Every reference is many-to-one and owned by this class, so the link to the
 * note is written from this side through ID_NOTA_FISCAL_PROPRIA. The class does no calculation,
 * and the ICMS figures are stored exactly as they are set.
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
@Table(name = "DADOS_TRANS_NF_PROPRIA")
public class DadosTransNfPropria implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DADOS_TRANS_NF_PROPRIA")
    @SequenceGenerator(name = "GEN_DADOS_TRANS_NF_PROPRIA", sequenceName = "GEN_DADOS_TRANS_NF_PROPRIA", allocationSize = 1)
    @Column(name = "ID_DADOS_TRANS_NF_PROPRIA")
    private Long identificador;

    /**
     * The rate and the three values further down are nullable Double columns. Nothing here checks
     * that valorIcmsTrans agrees with valorBcIcmsServicoTrans and aliquotaIcmsTrans, so whoever
     * sets them must keep them consistent.
     */
    @Column(name = "ALIQUOTA_ICMS_TRANS")
    private Double aliquotaIcmsTrans;

    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    /**
     * The vehicle and trailer data come in parallel groups. inscricaoAntt, placaVeiculo and
     * ufPlacaVeiculo describe the main vehicle, and the Reboque1 and Reboque2 groups each describe
     * one trailer. The fields for a trailer that is absent simply stay null.
     */
    @Column(name = "INSCRICAO_ANTT", length = 255)
    private String inscricaoAntt;

    @Column(name = "INSCRICAO_ANTT_REBOQUE1", length = 255)
    private String inscricaoAnttReboque1;

    @Column(name = "INSCRICAO_ANTT_REBOQUE2", length = 255)
    private String inscricaoAnttReboque2;

    @Column(name = "PLACA_REBOQUE1", length = 255)
    private String placaReboque1;

    @Column(name = "PLACA_REBOQUE2", length = 255)
    private String placaReboque2;

    @Column(name = "PLACA_VEICULO", length = 255)
    private String placaVeiculo;

    /**
     * TipoFrete, Transportador and Cfop are plain references with no cascade. Each target must
     * already be persistent, or be saved separately, before this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_FRETE")
    private TipoFrete tipoFrete;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR")
    private Transportador transportador;

    @Column(name = "UF_PLACA_REBOQUE1", length = 255)
    private String ufPlacaReboque1;

    @Column(name = "UF_PLACA_REBOQUE2", length = 255)
    private String ufPlacaReboque2;

    @Column(name = "UF_PLACA_VEICULO", length = 255)
    private String ufPlacaVeiculo;

    @Column(name = "VALOR_BC_ICMS_SERVICO_TRANS")
    private Double valorBcIcmsServicoTrans;

    @Column(name = "VALOR_ICMS_TRANS")
    private Double valorIcmsTrans;

    @Column(name = "VALOR_SERVICO_TRANS")
    private Double valorServicoTrans;

    /**
     * Setting this reference is what fills ID_NOTA_FISCAL_PROPRIA on insert or update. Leaving it
     * null stores the row without a link to any note.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaIcmsTrans() {
        return aliquotaIcmsTrans;
    }

    public void setAliquotaIcmsTrans(Double aliquotaIcmsTrans) {
        this.aliquotaIcmsTrans = aliquotaIcmsTrans;
    }

    public Cfop getCfop() {
        return cfop;
    }

    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    public String getInscricaoAntt() {
        return inscricaoAntt;
    }

    public void setInscricaoAntt(String inscricaoAntt) {
        this.inscricaoAntt = inscricaoAntt;
    }

    public String getInscricaoAnttReboque1() {
        return inscricaoAnttReboque1;
    }

    public void setInscricaoAnttReboque1(String inscricaoAnttReboque1) {
        this.inscricaoAnttReboque1 = inscricaoAnttReboque1;
    }

    public String getInscricaoAnttReboque2() {
        return inscricaoAnttReboque2;
    }

    public void setInscricaoAnttReboque2(String inscricaoAnttReboque2) {
        this.inscricaoAnttReboque2 = inscricaoAnttReboque2;
    }

    public String getPlacaReboque1() {
        return placaReboque1;
    }

    public void setPlacaReboque1(String placaReboque1) {
        this.placaReboque1 = placaReboque1;
    }

    public String getPlacaReboque2() {
        return placaReboque2;
    }

    public void setPlacaReboque2(String placaReboque2) {
        this.placaReboque2 = placaReboque2;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    public String getUfPlacaReboque1() {
        return ufPlacaReboque1;
    }

    public void setUfPlacaReboque1(String ufPlacaReboque1) {
        this.ufPlacaReboque1 = ufPlacaReboque1;
    }

    public String getUfPlacaReboque2() {
        return ufPlacaReboque2;
    }

    public void setUfPlacaReboque2(String ufPlacaReboque2) {
        this.ufPlacaReboque2 = ufPlacaReboque2;
    }

    public String getUfPlacaVeiculo() {
        return ufPlacaVeiculo;
    }

    public void setUfPlacaVeiculo(String ufPlacaVeiculo) {
        this.ufPlacaVeiculo = ufPlacaVeiculo;
    }

    public Double getValorBcIcmsServicoTrans() {
        return valorBcIcmsServicoTrans;
    }

    public void setValorBcIcmsServicoTrans(Double valorBcIcmsServicoTrans) {
        this.valorBcIcmsServicoTrans = valorBcIcmsServicoTrans;
    }

    public Double getValorIcmsTrans() {
        return valorIcmsTrans;
    }

    public void setValorIcmsTrans(Double valorIcmsTrans) {
        this.valorIcmsTrans = valorIcmsTrans;
    }

    public Double getValorServicoTrans() {
        return valorServicoTrans;
    }

    public void setValorServicoTrans(Double valorServicoTrans) {
        this.valorServicoTrans = valorServicoTrans;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DadosTransNfPropria)) {
            return false;
        }
        // Two unsaved instances are never equal, even when their transport data is identical,
        // because a null identificador makes this expression false.
        return identificador != null && identificador.equals(((DadosTransNfPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Agrees with equals once the row is saved; before that, each instance hashes by identity.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier, or the text null for an unsaved row.
        return String.valueOf(identificador);
    }
}
