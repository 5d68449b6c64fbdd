/*
 * JPA entity for table RPS_PAGTO_TRANSP_AGREGADO that links each row to one PagtoTranspAgregado
 * through column ID_PAGTO_TRANSP_AGREGADO. Its identity rests only on the sequence-generated
 * identifier, which equals, hashCode and toString all read.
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
@Table(name = "RPS_PAGTO_TRANSP_AGREGADO")
public class RpsPagtoTranspAgregado implements Serializable {

    /**
     * Taken from sequence GEN_RPS_PAGTO_TRANSP_AGREGADO when the row is persisted, and null until
     * then. With allocationSize 1, each insert draws its own value from the sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RPS_PAGTO_TRANSP_AGREGADO")
    @SequenceGenerator(name = "GEN_RPS_PAGTO_TRANSP_AGREGADO", sequenceName = "GEN_RPS_PAGTO_TRANSP_AGREGADO", allocationSize = 1)
    @Column(name = "ID_RPS_PAGTO_TRANSP_AGREGADO")
    private Long identificador;

    /**
     * No cascade is declared, so saving this row does not save the payment it points to.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PAGTO_TRANSP_AGREGADO")
    private PagtoTranspAgregado pagtoTranspAgregado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public PagtoTranspAgregado getPagtoTranspAgregado() {
        return pagtoTranspAgregado;
    }

    public void setPagtoTranspAgregado(PagtoTranspAgregado pagtoTranspAgregado) {
        this.pagtoTranspAgregado = pagtoTranspAgregado;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Testing with instanceof instead of comparing classes lets a Hibernate proxy subclass
        // match. The getter is called on the other object because a proxy's own field is not
        // filled.
        if (!(other instanceof RpsPagtoTranspAgregado)) {
            return false;
        }
        // Two unsaved instances with a null id are equal only when they are the same object.
        return identificador != null && identificador.equals(((RpsPagtoTranspAgregado) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until an id is assigned, so the hash changes on save. An instance
        // put in a hash set before saving is not found there afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
