/*
 * Maps a link row in BUSINESS_INTELLIGENCE_NODO that pairs a Nodo with a BusinessIntelligenceInf,
 * each held as a many-to-one foreign key. The row carries no data of its own beyond its
 * sequence-generated identifier. That identifier alone drives equals, hashCode and toString.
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
@Table(name = "BUSINESS_INTELLIGENCE_NODO")
public class BusinessIntelligenceNodo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE_NODO")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE_NODO", sequenceName = "GEN_BUSINESS_INTELLIGENCE_NODO", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE_NODO")
    private Long identificador;

    /**
     * Nothing in this class stops two rows from pointing at the same Nodo and
     * BusinessIntelligenceInf. Such rows would differ only by identifier.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NODO")
    private Nodo nodo;

    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE_INF")
    private BusinessIntelligenceInf businessIntelligenceInf;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Nodo getNodo() {
        return nodo;
    }

    public void setNodo(Nodo nodo) {
        this.nodo = nodo;
    }

    public BusinessIntelligenceInf getBusinessIntelligenceInf() {
        return businessIntelligenceInf;
    }

    public void setBusinessIntelligenceInf(BusinessIntelligenceInf businessIntelligenceInf) {
        this.businessIntelligenceInf = businessIntelligenceInf;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntelligenceNodo)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntelligenceNodo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before an identifier exists, the hash is the object's identity hash; afterwards it is
        // the Long's hash. The value therefore differs before and after the identifier is
        // assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
