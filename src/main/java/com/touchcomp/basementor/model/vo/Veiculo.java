/*
 * Maps the VEICULO table to a JPA entity holding a sequence-assigned id and a plate text of up to
 * 10 characters, with id-based equality and a readable text form.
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
@Table(name = "VEICULO")
public class Veiculo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_VEICULO")
    @SequenceGenerator(name = "GEN_VEICULO", sequenceName = "GEN_VEICULO", allocationSize = 1)
    @Column(name = "ID_VEICULO")
    private Long identificador;

    /**
     * length 10 sets the column size used for schema generation; nothing in this class trims or
     * checks the value before it is saved.
     */
    @Column(name = "PLACA", length = 10)
    private String placa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Veiculo)) {
            return false;
        }
        return identificador != null && identificador.equals(((Veiculo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the id exists, then the id hash, so the value changes
        // across persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prefers the plate: a vehicle with plate "ABC1234" prints that text, one without a plate
        // prints its id, and an unsaved vehicle without a plate prints "null".
        return placa != null ? placa : String.valueOf(identificador);
    }
}
