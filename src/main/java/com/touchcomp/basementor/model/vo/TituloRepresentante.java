/*
 * Records one Representante's commission on one Titulo: the two links plus the commission base and
 * percentage. Nothing here computes a commission amount from vrBCComissao and percComissao;
 * callers do that. Equality and hashing use only the sequence id.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TITULO_REPRESENTANTE")
public class TituloRepresentante implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TITULO_REPRESENTANTE")
    @SequenceGenerator(name = "GEN_TITULO_REPRESENTANTE", sequenceName = "GEN_TITULO_REPRESENTANTE", allocationSize = 1)
    @Column(name = "ID_TITULO_REPRESENTANTE")
    private Long identificador;

    /**
     * Joined on ID_TITULO with no cascade, so the Titulo must already be stored. Many rows of this
     * table may point to the same Titulo.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TituloRepresentante)) {
            return false;
        }
        return identificador != null && identificador.equals(((TituloRepresentante) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    /**
     * The fields declared after equals, hashCode and toString are mapped exactly like the ones
     * above; their position in the class has no effect on the mapping.
     */
    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    /**
     * Unlike the amounts in TituloPisCofins and TituloBaixaCartao, the base and the percentage
     * have no 0.0 default. Both getters return null on a new instance until set, so check for null
     * before unboxing.
     */
    @Column(name = "VR_BC_COMISSAO")
    private Double vrBCComissao;

    public Double getVrBCComissao() {
        return vrBCComissao;
    }

    public void setVrBCComissao(Double vrBCComissao) {
        this.vrBCComissao = vrBCComissao;
    }

    @Column(name = "PERC_COMISSAO")
    private Double percComissao;

    public Double getPercComissao() {
        return percComissao;
    }

    public void setPercComissao(Double percComissao) {
        this.percComissao = percComissao;
    }
}
