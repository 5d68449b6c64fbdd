/*
 * Maps CONSULTA_N_FE_DEST_N_FE_CANC with a single sequence-generated identificador that equality,
 * hashing and toString all depend on.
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

@Entity
@Table(name = "CONSULTA_N_FE_DEST_N_FE_CANC")
public class ConsultaNFeDestNFeCanc implements Serializable {

    /**
     * The database sequence is named GEN_CONSULTA_N_FE_DEST_N_FE_CAN, unlike the generator name,
     * and each insert draws one value from it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONSULTA_N_FE_DEST_N_FE_CANC")
    @SequenceGenerator(name = "GEN_CONSULTA_N_FE_DEST_N_FE_CANC", sequenceName = "GEN_CONSULTA_N_FE_DEST_N_FE_CAN", allocationSize = 1)
    @Column(name = "ID_CONSULTA_N_FE_DEST_N_FE_CANC")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Instances compare by identificador only. Without one, an instance equals nothing but itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsultaNFeDestNFeCanc)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConsultaNFeDestNFeCanc) other).getIdentificador());
    }

    /**
     * Falls back to the identity hash until the identifier is set, then follows the identifier.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows the identifier, or the text "null" when unsaved.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
