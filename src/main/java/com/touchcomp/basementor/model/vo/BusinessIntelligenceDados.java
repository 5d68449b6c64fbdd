/*
 * Maps a row of BUSINESS_INTELLIGENCE_DADOS: a binary payload stored as a LOB under a text key,
 * attached to one BusinessIntelligence through the ID_BUSINESS_INTELLIGENCE column that this side
 * owns. It is the element type of the parent's dadosImagens list and follows the same id-based
 * equals and hashCode as the other entities here.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUSINESS_INTELLIGENCE_DADOS")
public class BusinessIntelligenceDados implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE_DADOS")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE_DADOS", sequenceName = "GEN_BUSINESS_INTELLIGENCE_DADOS", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE_DADOS")
    private Long identificador;

    /**
     * Mapped as a LOB with no fetch type, so under JPA defaults the whole byte array is read with
     * the row. The getter and setter hand out and keep the very same array, without copying it.
     */
    @Lob
    @Column(name = "DADOS")
    private byte[] dados;

    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE")
    private BusinessIntelligence businessIntelligence;

    /**
     * length 100 only shapes generated schema; nothing in this class checks the key's length or
     * that keys are unique within a parent.
     */
    @Column(name = "CHAVE", length = 100)
    private String chave;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public byte[] getDados() {
        return dados;
    }

    public void setDados(byte[] dados) {
        this.dados = dados;
    }

    public BusinessIntelligence getBusinessIntelligence() {
        return businessIntelligence;
    }

    public void setBusinessIntelligence(BusinessIntelligence businessIntelligence) {
        this.businessIntelligence = businessIntelligence;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntelligenceDados)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntelligenceDados) other).getIdentificador());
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
