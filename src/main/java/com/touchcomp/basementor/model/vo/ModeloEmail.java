/*
 * Persisted row holding a long text body and an e-mail title, identified by a sequence key that
 * drives equality and hashing.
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
@Table(name = "MODELO_EMAIL")
public class ModeloEmail implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_EMAIL")
    @SequenceGenerator(name = "GEN_MODELO_EMAIL", sequenceName = "GEN_MODELO_EMAIL", allocationSize = 1)
    @Column(name = "ID_MODELO_EMAIL")
    private Long identificador;

    /**
     * The body column allows up to 4000 characters, the largest text column among these entities.
     */
    @Column(name = "MODELO", length = 4000)
    private String modelo;

    /**
     * The title is capped at 255 characters and also serves as the text form.
     */
    @Column(name = "TITULO_EMAIL", length = 255)
    private String tituloEmail;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getTituloEmail() {
        return tituloEmail;
    }

    public void setTituloEmail(String tituloEmail) {
        this.tituloEmail = tituloEmail;
    }

    /**
     * Equal only for matching non-null keys; two unsaved instances with the same title are still
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloEmail)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModeloEmail) other).getIdentificador());
    }

    /**
     * Identity hash until a key exists, so the value changes on the first persist.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints the title, or the key when the title is null.
     */
    @Override
    public String toString() {
        return tituloEmail != null ? tituloEmail : String.valueOf(identificador);
    }
}
