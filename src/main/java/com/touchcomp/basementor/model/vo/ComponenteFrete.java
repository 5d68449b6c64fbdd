/*
 * Maps one COMPONENTE_FRETE row to an object holding a manual-entry flag, a percentage of goods
 * value and a fixed value. All three are nullable wrappers, so a null column reads back as null
 * rather than zero. Identity rests only on the sequence-generated id: equals, hashCode and
 * toString all derive from identificador, so two instances with the same id compare equal whatever
 * their other fields hold.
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
@Table(name = "COMPONENTE_FRETE")
public class ComponenteFrete implements Serializable {

    /**
     * Ids come from sequence GEN_COMPONENTE_FRETE one value per insert, since allocationSize 1
     * reserves no block in memory; the field stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COMPONENTE_FRETE")
    @SequenceGenerator(name = "GEN_COMPONENTE_FRETE", sequenceName = "GEN_COMPONENTE_FRETE", allocationSize = 1)
    @Column(name = "ID_COMPONENTE_FRETE")
    private Long identificador;

    @Column(name = "INFORMAR_MANUALMENTE")
    private Short informarManualmente;

    @Column(name = "PERCENTUAL_VALOR_MERCADORIA")
    private Double percentualValorMercadoria;

    @Column(name = "VALOR_FIXO")
    private Double valorFixo;

    public Double getPercentualValorMercadoria() {
        return percentualValorMercadoria;
    }

    public void setPercentualValorMercadoria(Double percentualValorMercadoria) {
        this.percentualValorMercadoria = percentualValorMercadoria;
    }

    public Double getValorFixo() {
        return valorFixo;
    }

    public void setValorFixo(Double valorFixo) {
        this.valorFixo = valorFixo;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getInformarManualmente() {
        return informarManualmente;
    }

    public void setInformarManualmente(Short informarManualmente) {
        this.informarManualmente = informarManualmente;
    }

    @Override
    public boolean equals(Object other) {
        // A reference is equal to itself even while its id is still null; past this point,
        // instanceof also turns away null, and two unsaved instances never match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponenteFrete)) {
            return false;
        }
        return identificador != null && identificador.equals(((ComponenteFrete) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before persisting, the hash is the identity hash, so it changes once an id is assigned;
        // an unsaved instance put in a HashSet or used as a map key will not be found there after
        // saving.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
