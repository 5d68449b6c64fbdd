/*
 * Maps one row of CONSULTA_C_TE_DEST_DOCS, a flat record of a document. It holds the chave, the
 * emitter, taker and recipient CNPJ strings, a name, a number, a series, an emission timestamp and
 * two Short status columns. There are no relations to other entities, so each row stands alone.
 * Identity rests on the generated identificador, and toString prefers the name.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CONSULTA_C_TE_DEST_DOCS")
public class ConsultaCTeDestDocs implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONSULTA_C_TE_DEST_DOCS")
    @SequenceGenerator(name = "GEN_CONSULTA_C_TE_DEST_DOCS", sequenceName = "GEN_CONSULTA_C_TE_DEST_DOCS", allocationSize = 1)
    @Column(name = "ID_CONSULTA_C_TE_DEST_DOCS")
    private Long identificador;

    /**
     * Several text columns declare length 255, while cnpjDestinatario declares none and gets the
     * provider's default. No setter checks length or format.
     */
    @Column(name = "CHAVE", length = 255)
    private String chave;

    @Column(name = "CNPJ_EMITENTE", length = 255)
    private String cnpjEmitente;

    @Column(name = "CNPJ_TOMADOR", length = 255)
    private String cnpjTomador;

    @Column(name = "NOME", length = 255)
    private String nome;

    /**
     * numeroDoc is numeric while serieDoc is text. A number such as 000123 is therefore held as
     * 123, whereas a series keeps its leading zeros.
     */
    @Column(name = "NUMERO_DOC")
    private Integer numeroDoc;

    @Column(name = "SERIE_DOC", length = 255)
    private String serieDoc;

    @Column(name = "CNPJ_DESTINATARIO")
    private String cnpjDestinatario;

    /**
     * TIMESTAMP keeps both the date and the time of emission, not just the day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private java.util.Date dataEmissao;

    /**
     * Both status columns are Shorts with no default, so they are null until set. Their codes are
     * not interpreted anywhere in this class.
     */
    @Column(name = "STATUS_LANCAMENTO")
    private Short statusLancamento;

    @Column(name = "LANCADO")
    private Short lancado;

    public String getCnpjDestinatario() {
        return cnpjDestinatario;
    }

    public void setCnpjDestinatario(String cnpjDestinatario) {
        this.cnpjDestinatario = cnpjDestinatario;
    }

    public java.util.Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(java.util.Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Short getStatusLancamento() {
        return statusLancamento;
    }

    public void setStatusLancamento(Short statusLancamento) {
        this.statusLancamento = statusLancamento;
    }

    public Short getLancado() {
        return lancado;
    }

    public void setLancado(Short lancado) {
        this.lancado = lancado;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public String getCnpjTomador() {
        return cnpjTomador;
    }

    public void setCnpjTomador(String cnpjTomador) {
        this.cnpjTomador = cnpjTomador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Integer getNumeroDoc() {
        return numeroDoc;
    }

    public void setNumeroDoc(Integer numeroDoc) {
        this.numeroDoc = numeroDoc;
    }

    public String getSerieDoc() {
        return serieDoc;
    }

    public void setSerieDoc(String serieDoc) {
        this.serieDoc = serieDoc;
    }

    /**
     * Two records are equal only with a matching non-null identificador, never by chave. Rows with
     * the same chave but different identificadores stay unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsultaCTeDestDocs)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConsultaCTeDestDocs) other).getIdentificador());
    }

    /**
     * Uses the identity hash until the identifier exists.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns nome when present, otherwise the identificador. For example, nome "ABC" gives "ABC",
     * and nome null with identificador 7 gives "7". With neither set, it gives the text "null".
     */
    @Override
    public String toString() {
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
