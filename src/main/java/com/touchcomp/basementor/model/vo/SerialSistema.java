/*
 * Maps SERIAL_SISTEMA, one sequence-keyed row holding a CHAVE string of up to 255 characters. Only
 * the identifier takes part in equals, hashCode and toString, so the chave value never appears in
 * the string form.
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
@Table(name = "SERIAL_SISTEMA")
public class SerialSistema implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SERIAL_SISTEMA")
    @SequenceGenerator(name = "GEN_SERIAL_SISTEMA", sequenceName = "GEN_SERIAL_SISTEMA", allocationSize = 1)
    @Column(name = "ID_SERIAL_SISTEMA")
    private Long identificador;

    /**
     * The length of 255 sets the column size used for schema generation. The field itself accepts
     * any string or null.
     */
    @Column(name = "CHAVE", length = 255)
    private String chave;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerialSistema)) {
            return false;
        }
        return identificador != null && identificador.equals(((SerialSistema) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns the identifier as text, for example "12", or "null" before the row is saved.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
