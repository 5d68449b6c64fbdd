/*
 * Stores per-Cliente settings in SEGURO_C_TE_CLIENTE: the SEGURADORA name, a
 * CONCATENAR_NUMERO_CTE_AVERB text, the NUMERO_APOLICE and NUMERO_AVERBACAO codes, an Integer
 * NAO_SUBSTITUIR_DADOS_SEG_XML flag and RESPONSAVEL_SEGURO. Each row points to one Cliente through
 * ID_CLIENTE, and several rows may share the same client. The class is a plain mapped holder with
 * no logic beyond identifier-based equality.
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
@Table(name = "SEGURO_C_TE_CLIENTE")
public class SeguroCTeCliente implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SEGURO_C_TE_CLIENTE")
    @SequenceGenerator(name = "GEN_SEGURO_C_TE_CLIENTE", sequenceName = "GEN_SEGURO_C_TE_CLIENTE", allocationSize = 1)
    @Column(name = "ID_SEGURO_C_TE_CLIENTE")
    private Long identificador;

    @Column(name = "CONCATENAR_NUMERO_CTE_AVERB", length = 255)
    private String concatenarNumeroCteAverb;

    /**
     * A boxed Integer, so an unset value is persisted as NULL rather than 0.
     */
    @Column(name = "NAO_SUBSTITUIR_DADOS_SEG_XML")
    private Integer naoSubstituirDadosSegXML;

    /**
     * NUMERO_APOLICE and NUMERO_AVERBACAO map to Short, so each holds at most 32767 and may be
     * null.
     */
    @Column(name = "NUMERO_APOLICE")
    private Short numeroApolice;

    @Column(name = "NUMERO_AVERBACAO")
    private Short numeroAverbacao;

    /**
     * A primitive short, unlike its boxed neighbours. A new instance holds 0 and is saved as 0
     * unless set, and a NULL in this column has no value the field can take.
     */
    @Column(name = "RESPONSAVEL_SEGURO")
    private short responsavelSeguro;

    @Column(name = "SEGURADORA", length = 255)
    private String seguradora;

    /**
     * A many-to-one link without cascade, so the Cliente must already be saved, and deleting this
     * row leaves the Cliente in place.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE")
    private Cliente cliente;

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getConcatenarNumeroCteAverb() {
        return concatenarNumeroCteAverb;
    }

    public void setConcatenarNumeroCteAverb(String concatenarNumeroCteAverb) {
        this.concatenarNumeroCteAverb = concatenarNumeroCteAverb;
    }

    public Integer getNaoSubstituirDadosSegXML() {
        return naoSubstituirDadosSegXML;
    }

    public void setNaoSubstituirDadosSegXML(Integer naoSubstituirDadosSegXML) {
        this.naoSubstituirDadosSegXML = naoSubstituirDadosSegXML;
    }

    public Short getNumeroApolice() {
        return numeroApolice;
    }

    public void setNumeroApolice(Short numeroApolice) {
        this.numeroApolice = numeroApolice;
    }

    public Short getNumeroAverbacao() {
        return numeroAverbacao;
    }

    public void setNumeroAverbacao(Short numeroAverbacao) {
        this.numeroAverbacao = numeroAverbacao;
    }

    public short getResponsavelSeguro() {
        return responsavelSeguro;
    }

    public void setResponsavelSeguro(short responsavelSeguro) {
        this.responsavelSeguro = responsavelSeguro;
    }

    public String getSeguradora() {
        return seguradora;
    }

    public void setSeguradora(String seguradora) {
        this.seguradora = seguradora;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeguroCTeCliente)) {
            return false;
        }
        // The comparison goes through the other object's getter, so two rows with the same
        // identifier are equal whatever their settings hold.
        return identificador != null && identificador.equals(((SeguroCTeCliente) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
