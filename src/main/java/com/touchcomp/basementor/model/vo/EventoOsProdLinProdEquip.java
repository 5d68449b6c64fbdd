/*
 * JPA entity for EVENTO_OS_PROD_LIN_PROD_EQUIP that links one EventoOsProducaoLinhaProd to one
 * FaseProdutivaEquip. It is the child side of the equipamentos list in EventoOsProducaoLinhaProd.
 * That list is mapped by eventoOsLinProd here, so this field, not the list, decides the stored
 * foreign key.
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
@Table(name = "EVENTO_OS_PROD_LIN_PROD_EQUIP")
public class EventoOsProdLinProdEquip implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVENTO_OS_PROD_LIN_PROD_EQUIP")
    @SequenceGenerator(name = "GEN_EVENTO_OS_PROD_LIN_PROD_EQUIP", sequenceName = "GEN_EVENTO_OS_PROD_LIN_PROD_EQU", allocationSize = 1)
    @Column(name = "ID_EVENTO_OS_PROD_LIN_PROD_EQUI")
    private Long identificador;

    /**
     * Plain many-to-one without cascade: the FaseProdutivaEquip must already be persisted, and
     * removing this row leaves it untouched.
     */
    @ManyToOne
    @JoinColumn(name = "ID_FASE_PRODUTIVA_EQUIP")
    private FaseProdutivaEquip faseProdutivaEquip;

    /**
     * Owning side of the relation. An instance added to the parent's equipamentos list without
     * this field set is cascaded with an empty ID_EVENTO_OS_LIN_PROD. An instance removed from
     * that list is deleted through the parent's orphanRemoval.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_OS_LIN_PROD")
    private EventoOsProducaoLinhaProd eventoOsLinProd;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public FaseProdutivaEquip getFaseProdutivaEquip() {
        return faseProdutivaEquip;
    }

    public void setFaseProdutivaEquip(FaseProdutivaEquip faseProdutivaEquip) {
        this.faseProdutivaEquip = faseProdutivaEquip;
    }

    public EventoOsProducaoLinhaProd getEventoOsLinProd() {
        return eventoOsLinProd;
    }

    public void setEventoOsLinProd(EventoOsProducaoLinhaProd eventoOsLinProd) {
        this.eventoOsLinProd = eventoOsLinProd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventoOsProdLinProdEquip)) {
            return false;
        }
        return identificador != null && identificador.equals(((EventoOsProdLinProdEquip) other).getIdentificador());
    }

    /**
     * Key-based hash with an identity fallback before persist. The parent keeps these rows in a
     * List, which does not depend on the hash, so the change at save time does not disturb it.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
