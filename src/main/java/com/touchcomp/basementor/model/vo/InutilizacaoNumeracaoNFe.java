/*
 * Records one request to void a range of invoice numbers in INUTILIZACAO_NUMERACAO_N_FE. Each
 * record holds the range bounds, series, justification, a protocol and status, flags, and the
 * dates of the request. It can point to the company, document model, emission type and optionally
 * to an NFCe, an NFCe cash control or a NotaFiscalPropria. None of the many-to-one links cascade,
 * so every referenced entity must exist before this record is saved. Equality, hashing and the
 * string form depend only on the generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "INUTILIZACAO_NUMERACAO_N_FE")
public class InutilizacaoNumeracaoNFe implements Serializable {

    /**
     * allocationSize = 1 means each insert consumes exactly one value from
     * GEN_INUTILIZACAO_NUMERACAO_N_FE.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INUTILIZACAO_NUMERACAO_N_FE")
    @SequenceGenerator(name = "GEN_INUTILIZACAO_NUMERACAO_N_FE", sequenceName = "GEN_INUTILIZACAO_NUMERACAO_N_FE", allocationSize = 1)
    @Column(name = "ID_INUTILIZACAO_NUMERACAO_N_FE")
    private Long identificador;

    /**
     * The column holds up to 255 characters, and no format is enforced in this class.
     */
    @Column(name = "CHAVE_ID", length = 255)
    private String chaveID;

    /**
     * Stored as a TIMESTAMP, and never filled in automatically here, so it stays null unless a
     * caller sets it.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * A nullable Short column rather than a boolean, and it has no default here, so a new record
     * carries null until set.
     */
    @Column(name = "ENVIADO")
    private Short enviado;

    @Column(name = "JUSTIFICATIVA", length = 255)
    private String justificativa;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    @Column(name = "MOTIVO", length = 255)
    private String motivo;

    /**
     * Also a nullable Short with no default, so callers must compare it as a Short and handle
     * null.
     */
    @Column(name = "NAO_ENVIAR_NOTA_SEFAZ")
    private Short naoEnviarNotaSefaz;

    /**
     * The NFCe, NFCe cash control and NotaFiscalPropria links are each optional foreign keys, and
     * any or none may be set on the same record.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NFCE")
    private NFCe nfce;

    @ManyToOne
    @JoinColumn(name = "ID_NFCE_CONTROLE_CAIXA")
    private NFCeControleCaixa nfceControleCaixa;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    @Column(name = "NUM_PROTOCOLO", length = 255)
    private String numProtocolo;

    /**
     * numeroFinal and numeroInicial are boxed Integers, so either may be null, and nothing here
     * checks that numeroInicial is not greater than numeroFinal.
     */
    @Column(name = "NUMERO_FINAL")
    private Integer numeroFinal;

    @Column(name = "NUMERO_INICIAL")
    private Integer numeroInicial;

    /**
     * Kept as a full TIMESTAMP even when only part of the date is relevant to callers.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PERIODO")
    private Date periodo;

    /**
     * The series is text of at most 255 characters, not a number.
     */
    @Column(name = "SERIE", length = 255)
    private String serie;

    /**
     * Free text limited to 255 characters, and this class does not restrict which values appear.
     */
    @Column(name = "STATUS", length = 255)
    private String status;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_EMISSAO_N_FE")
    private TipoEmissaoNFe tipoEmissaoNFe;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChaveID() {
        return chaveID;
    }

    public void setChaveID(String chaveID) {
        this.chaveID = chaveID;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getEnviado() {
        return enviado;
    }

    public void setEnviado(Short enviado) {
        this.enviado = enviado;
    }

    public String getJustificativa() {
        return justificativa;
    }

    public void setJustificativa(String justificativa) {
        this.justificativa = justificativa;
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public Short getNaoEnviarNotaSefaz() {
        return naoEnviarNotaSefaz;
    }

    public void setNaoEnviarNotaSefaz(Short naoEnviarNotaSefaz) {
        this.naoEnviarNotaSefaz = naoEnviarNotaSefaz;
    }

    public NFCe getNfce() {
        return nfce;
    }

    public void setNfce(NFCe nfce) {
        this.nfce = nfce;
    }

    public NFCeControleCaixa getNfceControleCaixa() {
        return nfceControleCaixa;
    }

    public void setNfceControleCaixa(NFCeControleCaixa nfceControleCaixa) {
        this.nfceControleCaixa = nfceControleCaixa;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public String getNumProtocolo() {
        return numProtocolo;
    }

    public void setNumProtocolo(String numProtocolo) {
        this.numProtocolo = numProtocolo;
    }

    public Integer getNumeroFinal() {
        return numeroFinal;
    }

    public void setNumeroFinal(Integer numeroFinal) {
        this.numeroFinal = numeroFinal;
    }

    public Integer getNumeroInicial() {
        return numeroInicial;
    }

    public void setNumeroInicial(Integer numeroInicial) {
        this.numeroInicial = numeroInicial;
    }

    public Date getPeriodo() {
        return periodo;
    }

    public void setPeriodo(Date periodo) {
        this.periodo = periodo;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TipoEmissaoNFe getTipoEmissaoNFe() {
        return tipoEmissaoNFe;
    }

    public void setTipoEmissaoNFe(TipoEmissaoNFe tipoEmissaoNFe) {
        this.tipoEmissaoNFe = tipoEmissaoNFe;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InutilizacaoNumeracaoNFe)) {
            return false;
        }
        // Compares only the generated keys, so two records for the same number range are different
        // while either one is unsaved.
        return identificador != null && identificador.equals(((InutilizacaoNumeracaoNFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used before a key exists, so this value changes when the record is
        // first persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
