/*
 * Maps ITEM_MOVIMENTO_FERIAS to an entity that links one EventoColaborador to a Double valor, a
 * Double referencia and a Short INFORMAR_VALOR column, keyed by a sequence-generated
 * identificador. Saving an item also saves or updates its EventoColaborador through cascades, and
 * equality follows the key alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;

@Entity
@Table(name = "ITEM_MOVIMENTO_FERIAS")
public class ItemMovimentoFerias implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_MOVIMENTO_FERIAS")
    @SequenceGenerator(name = "GEN_ITEM_MOVIMENTO_FERIAS", sequenceName = "GEN_ITEM_MOVIMENTO_FERIAS", allocationSize = 1)
    @Column(name = "ID_ITEM_MOVIMENTO_FERIAS")
    private Long identificador;

    /**
     * Cascades come from both JPA (PERSIST, MERGE) and Hibernate (SAVE_UPDATE), so persisting,
     * merging or saveOrUpdate of this item carries a new or changed EventoColaborador along with
     * it. Removal is not cascaded, so deleting the item leaves the event row in place.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
    @JoinColumn(name = "ID_EVENTO_COLABORADOR")
    private EventoColaborador eventoColaborador;

    @Column(name = "VALOR")
    private Double valor;

    /**
     * Stored next to valor with no link between them here; neither field is computed from the
     * other.
     */
    @Column(name = "REFERENCIA")
    private Double referencia;

    @Column(name = "INFORMAR_VALOR")
    private Short informarValor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public EventoColaborador getEventoColaborador() {
        return eventoColaborador;
    }

    public void setEventoColaborador(EventoColaborador eventoColaborador) {
        this.eventoColaborador = eventoColaborador;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemMovimentoFerias)) {
            return false;
        }
        // Reads the other side's key through getIdentificador rather than the field, so a subclass
        // that overrides the getter is compared by what it returns.
        return identificador != null && identificador.equals(((ItemMovimentoFerias) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public Double getReferencia() {
        return referencia;
    }

    public void setReferencia(Double referencia) {
        this.referencia = referencia;
    }

    public Short getInformarValor() {
        return informarValor;
    }

    public void setInformarValor(Short informarValor) {
        this.informarValor = informarValor;
    }
}
