/*
 * Records an integration run that is linked to a set of GrupoDeBaixa through the join table
 * INTEGRACAO_BAIXA_TITULOS_GRUPO_. The entity owns that link, so saving it writes one join row per
 * group in the list. The groups themselves are neither created nor deleted from here.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "INTEGRACAO_BAIXA_TITULOS")
public class IntegracaoBaixaTitulos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INTEGRACAO_BAIXA_TITULOS")
    @SequenceGenerator(name = "GEN_INTEGRACAO_BAIXA_TITULOS", sequenceName = "GEN_INTEGRACAO_BAIXA_TITULOS", allocationSize = 1)
    @Column(name = "ID_INTEGRACAO_BAIXA_TITULOS")
    private Long identificador;

    /**
     * This side owns the many-to-many. Join rows pair ID_INTEGRACAO_BAIXA_TITULOS with
     * ID_GRUPO_DE_BAIXA, and because no cascade is set, each GrupoDeBaixa must be persisted on its
     * own.
     */
    @ManyToMany
    @JoinTable(name = "INTEGRACAO_BAIXA_TITULOS_GRUPO_", joinColumns = @JoinColumn(name = "ID_INTEGRACAO_BAIXA_TITULOS"),
            inverseJoinColumns = @JoinColumn(name = "ID_GRUPO_DE_BAIXA"))
    private List<GrupoDeBaixa> gruposDeBaixa = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<GrupoDeBaixa> getGruposDeBaixa() {
        return gruposDeBaixa;
    }

    public void setGruposDeBaixa(List<GrupoDeBaixa> gruposDeBaixa) {
        // Stores the passed list reference as is, so later changes the caller makes to that list
        // change this entity's links, and passing null leaves the field null.
        this.gruposDeBaixa = gruposDeBaixa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegracaoBaixaTitulos)) {
            return false;
        }
        // Two runs are equal only when both carry the same non-null key, or when they are the same
        // object.
        return identificador != null && identificador.equals(((IntegracaoBaixaTitulos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
