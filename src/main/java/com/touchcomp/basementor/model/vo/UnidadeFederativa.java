/*
 * Maps UNIDADE_FEDERATIVA rows with a sigla, a two-character IBGE code, a description and a Pais.
 * Transportador lists these through a join table, and list operations such as contains or remove
 * on its ufsAtendidas rely on the id-based equals below.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "UNIDADE_FEDERATIVA")
public class UnidadeFederativa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UNIDADE_FEDERATIVA")
    @SequenceGenerator(name = "GEN_UNIDADE_FEDERATIVA", sequenceName = "GEN_UNIDADE_FEDERATIVA", allocationSize = 1)
    @Column(name = "ID_UNIDADE_FEDERATIVA")
    private Long identificador;

    /**
     * Length 255 here against 2 for codIbge; both limits apply to generated schema and are not
     * checked by the setters.
     */
    @Column(name = "SIGLA", length = 255)
    private String sigla;

    @Column(name = "COD_IBGE", length = 2)
    private String codIbge;

    public String getCodIbge() {
        return codIbge;
    }

    public void setCodIbge(String codIbge) {
        this.codIbge = codIbge;
    }

    @ManyToOne
    @JoinColumn(name = "ID_PAIS")
    private Pais pais;

    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public Pais getPais() {
        return pais;
    }

    public void setPais(Pais pais) {
        this.pais = pais;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnidadeFederativa)) {
            return false;
        }
        // The same row loaded in two different contexts still compares equal by id, so list
        // lookups work across loads.
        return identificador != null && identificador.equals(((UnidadeFederativa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash until saved, id hash after.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the sigla as stored, else the id, e.g. "null" for an unsaved row without one.
        return sigla != null ? sigla : String.valueOf(identificador);
    }
}
