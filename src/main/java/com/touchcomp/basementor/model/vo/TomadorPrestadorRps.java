/*
 * Maps the TomadorPrestadorRps row with its Empresa, active flag and the list of
 * UnidadeFatTomPrestRPS units it owns. The list is created empty and cascades every operation,
 * with orphan removal. Saving or deleting this object therefore saves or deletes its units as
 * well. Equality and hashing use only the id.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The RPS taker/provider under the name some screens use: the same rows (table, id and sequence)
 * as TomadorPrestadorRPS, so a taker found or made under either name is the one the RPS uses.
 */
@Entity
@Table(name = "TOMADOR_PRESTADOR_RPS")
public class TomadorPrestadorRps implements Serializable {

    /**
     * The generator name differs from the one in TomadorPrestadorRPS because generator names must
     * be unique within a persistence unit. The sequenceName is the same, so both classes draw ids
     * from one sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TOMADOR_PRESTADOR_RPS2")
    @SequenceGenerator(name = "GEN_TOMADOR_PRESTADOR_RPS2", sequenceName = "GEN_TOMADOR_PRESTADOR_RPS", allocationSize = 1)
    @Column(name = "ID_TOMADOR_PRESTADOR_RPS")
    private Long identificador;

    @Column(name = "ATIVO")
    private Short ativo;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The units table holds ID_TOMADOR_PRESTADOR_RPS as its foreign key, which this one-to-many
     * writes. Because of orphanRemoval, a unit taken out of the list is deleted at flush, not just
     * unlinked.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_TOMADOR_PRESTADOR_RPS")
    private List<UnidadeFatTomPrestRPS> unidadesFat = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing units through it changes what is
     * saved.
     */
    public List<UnidadeFatTomPrestRPS> getUnidadesFat() {
        return unidadesFat;
    }

    public void setUnidadesFat(List<UnidadeFatTomPrestRPS> unidadesFat) {
        this.unidadesFat = ColecaoPersistente.repor(this.unidadesFat, unidadesFat);
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TomadorPrestadorRps)) {
            return false;
        }
        return identificador != null && identificador.equals(((TomadorPrestadorRps) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
