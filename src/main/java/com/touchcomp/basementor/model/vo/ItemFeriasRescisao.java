/*
 * Persists a vlrIrrf amount in ITEM_FERIAS_RESCISAO tied to one FeriasColaborador, with a
 * sequence-generated id driving equality, hashing and toString.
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
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;

@Entity
@Table(name = "ITEM_FERIAS_RESCISAO")
public class ItemFeriasRescisao implements Serializable {

    /**
     * allocationSize = 1: every insert asks the database for the next GEN_ITEM_FERIAS_RESCISAO
     * value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_FERIAS_RESCISAO")
    @SequenceGenerator(name = "GEN_ITEM_FERIAS_RESCISAO", sequenceName = "GEN_ITEM_FERIAS_RESCISAO", allocationSize = 1)
    @Column(name = "ID_ITEM_FERIAS_RESCISAO")
    private Long identificador;

    /**
     * Boxed Double, so an unset amount (null) stays distinct from 0.0. No rounding or scale is
     * applied here.
     */
    @Column(name = "VLR_IRRF")
    private Double vlrIrrf;

    /**
     * Many rows may point to the same FeriasColaborador; this entity owns the
     * ID_FERIAS_COLABORADOR foreign key.
     */
    @ManyToOne
    @JoinColumn(name = "ID_FERIAS_COLABORADOR")
    private FeriasColaborador feriasColaborador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getVlrIrrf() {
        return vlrIrrf;
    }

    public void setVlrIrrf(Double vlrIrrf) {
        this.vlrIrrf = vlrIrrf;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemFeriasRescisao)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemFeriasRescisao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash while unsaved, so the value changes once the id is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public FeriasColaborador getFeriasColaborador() {
        return feriasColaborador;
    }

    public void setFeriasColaborador(FeriasColaborador feriasColaborador) {
        this.feriasColaborador = feriasColaborador;
    }
}
