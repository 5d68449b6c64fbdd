/*
 * Maps an aggregated carrier in TRANSPORTADOR_AGREGADO: a Pessoa plus an RNTRC text and a Short
 * type code. UnidadeFatTransporte points at it and prints it through this class's toString, which
 * shows the Pessoa or falls back to the id.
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
@Table(name = "TRANSPORTADOR_AGREGADO")
public class TransportadorAgregado implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TRANSPORTADOR_AGREGADO")
    @SequenceGenerator(name = "GEN_TRANSPORTADOR_AGREGADO", sequenceName = "GEN_TRANSPORTADOR_AGREGADO", allocationSize = 1)
    @Column(name = "ID_TRANSPORTADOR_AGREGADO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    /**
     * Length 255 applies to generated schema only; the setter accepts any string, including null.
     */
    @Column(name = "RNTRC", length = 255)
    private String rntrc;

    /**
     * Stored as a raw Short; nothing in this class limits its values.
     */
    @Column(name = "TIPO_PROP_TRANSP_AGREG")
    private Short tipoPropTranspAgreg;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public String getRntrc() {
        return rntrc;
    }

    public void setRntrc(String rntrc) {
        this.rntrc = rntrc;
    }

    public Short getTipoPropTranspAgreg() {
        return tipoPropTranspAgreg;
    }

    public void setTipoPropTranspAgreg(Short tipoPropTranspAgreg) {
        this.tipoPropTranspAgreg = tipoPropTranspAgreg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransportadorAgregado)) {
            return false;
        }
        // Same id-based rule as the other entities here: two unsaved instances never compare
        // equal, even with identical fields.
        return identificador != null && identificador.equals(((TransportadorAgregado) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity-based until the id exists, so the hash changes at the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With a null Pessoa and id 7 this prints "7"; with both null it prints "null".
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
