/*
 * Maps REPRESENTANTE_RPS, linking one Rps to one Representante with the commission percentage that
 * applies to that pairing. Unlike its sibling entities it defines no toString, and its equals and
 * hashCode treat a missing identifier in their own way.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Objects;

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
@Table(name = "REPRESENTANTE_RPS")
public class RepresentanteRps implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REPRESENTANTE_RPS")
    @SequenceGenerator(name = "GEN_REPRESENTANTE_RPS", sequenceName = "GEN_REPRESENTANTE_RPS", allocationSize = 1)
    @Column(name = "ID_REPRESENTANTE_RPS")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_RPS")
    private Rps rps;

    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    /**
     * Starts at 0.0 so a new link has a numeric commission before any value is set; passing null
     * to the setter still clears it.
     */
    @Column(name = "PERC_COMISSAO")
    private Double percComissao = 0.0;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Rps getRps() {
        return rps;
    }

    public void setRps(Rps rps) {
        this.rps = rps;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public Double getPercComissao() {
        return percComissao;
    }

    public void setPercComissao(Double percComissao) {
        this.percComissao = percComissao;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null identifier here returns false for every other object, so unsaved links equal only
        // themselves; the other side's identifier is read from its field directly.
        if (!(o instanceof RepresentanteRps) || identificador == null) {
            return false;
        }
        return identificador.equals(((RepresentanteRps) o).identificador);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode yields 0 for a null identifier, so all unsaved links share one hash
        // until insert, when the hash switches to the identifier's.
        return Objects.hashCode(identificador);
    }
}
