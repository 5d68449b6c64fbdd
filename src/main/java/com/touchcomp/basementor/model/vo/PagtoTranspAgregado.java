/*
 * Maps PAGTO_TRANSP_AGREGADO as a JPA entity that carries nothing but its sequence-generated
 * identificador, which drives equals, hashCode and toString.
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
@Table(name = "PAGTO_TRANSP_AGREGADO")
public class PagtoTranspAgregado implements Serializable {

    /**
     * Drawn one value per insert from GEN_PAGTO_TRANSP_AGREGADO, and null until the entity is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PAGTO_TRANSP_AGREGADO")
    @SequenceGenerator(name = "GEN_PAGTO_TRANSP_AGREGADO", sequenceName = "GEN_PAGTO_TRANSP_AGREGADO", allocationSize = 1)
    @Column(name = "ID_PAGTO_TRANSP_AGREGADO")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * An instance without an id equals only itself. With an id, any PagtoTranspAgregado or
     * subclass holding the same value is equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagtoTranspAgregado)) {
            return false;
        }
        return identificador != null && identificador.equals(((PagtoTranspAgregado) other).getIdentificador());
    }

    /**
     * The identity hash used before saving becomes the id's hash afterwards, so an instance kept
     * in a hash-based collection across its first save is filed under the old value.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * The text is the id alone, or "null" while the entity is unsaved.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
