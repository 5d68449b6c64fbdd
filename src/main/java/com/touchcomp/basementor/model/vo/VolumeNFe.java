/*
 * Holds one volume line of a NotaFiscalPropria in VOLUME_N_FE: gross and net weight, a count, and
 * the especie, marca and numeracao texts. Several rows may point at the same nota through
 * ID_NOTA_FISCAL_PROPRIA. Keys come one at a time from the GEN_VOLUME_N_FE sequence and decide
 * equality once assigned.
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
@Table(name = "VOLUME_N_FE")
public class VolumeNFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_VOLUME_N_FE")
    @SequenceGenerator(name = "GEN_VOLUME_N_FE", sequenceName = "GEN_VOLUME_N_FE", allocationSize = 1)
    @Column(name = "ID_VOLUME_N_FE")
    private Long identificador;

    /**
     * A Double, so weights carry binary rounding; nothing here checks that pesoBruto is at least
     * pesoLiquido or that either one is non-negative.
     */
    @Column(name = "PESO_BRUTO")
    private Double pesoBruto;

    @Column(name = "PESO_LIQUIDO")
    private Double pesoLiquido;

    /**
     * This side owns the link, so setting this field is what writes ID_NOTA_FISCAL_PROPRIA when
     * the row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * An Integer rather than an int, so an empty column reads back as null instead of 0.
     */
    @Column(name = "QUANTIDADE")
    private Integer quantidade;

    /**
     * Free text with no length or format check here.
     */
    @Column(name = "ESPECIE")
    private String especie;

    @Column(name = "MARCA")
    private String marca;

    @Column(name = "NUMERACAO")
    private String numeracao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getPesoBruto() {
        return pesoBruto;
    }

    public void setPesoBruto(Double pesoBruto) {
        this.pesoBruto = pesoBruto;
    }

    public Double getPesoLiquido() {
        return pesoLiquido;
    }

    public void setPesoLiquido(Double pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public Integer getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Integer quantidade) {
        this.quantidade = quantidade;
    }

    public String getEspecie() {
        return especie;
    }

    public void setEspecie(String especie) {
        this.especie = especie;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getNumeracao() {
        return numeracao;
    }

    public void setNumeracao(String numeracao) {
        this.numeracao = numeracao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VolumeNFe)) {
            return false;
        }
        // Unsaved volumes, whose keys are null, equal only themselves; saved ones compare by key
        // and ignore weights and texts.
        return identificador != null && identificador.equals(((VolumeNFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash before saving, so the hash of a new volume changes when
        // its key is set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the key, or "null" before saving.
        return String.valueOf(identificador);
    }
}
