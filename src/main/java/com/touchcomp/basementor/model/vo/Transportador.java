/*
 * Maps a carrier in TRANSPORTADOR: its Pessoa, an active flag and the UnidadeFederativa rows it
 * serves, stored through the TRANSPORTADOR_UF_ATENDIDA join table. Equality and hashing follow the
 * generated id, and the text form shows the Pessoa when one is linked.
 */
package com.touchcomp.basementor.model.vo;

import java.util.ArrayList;
import java.util.List;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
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
@Table(name = "TRANSPORTADOR")
public class Transportador implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TRANSPORTADOR")
    @SequenceGenerator(name = "GEN_TRANSPORTADOR", sequenceName = "GEN_TRANSPORTADOR", allocationSize = 1)
    @Column(name = "ID_TRANSPORTADOR")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    /**
     * Each pair of ID_TRANSPORTADOR and ID_UNIDADE_FEDERATIVA becomes a join-table row; no cascade
     * is set, so the listed states must already be persisted and are never deleted along with the
     * carrier.
     */
    @ManyToMany
    @JoinTable(name = "TRANSPORTADOR_UF_ATENDIDA", joinColumns = @JoinColumn(name = "ID_TRANSPORTADOR"),
            inverseJoinColumns = @JoinColumn(name = "ID_UNIDADE_FEDERATIVA"))
    private List<UnidadeFederativa> ufsAtendidas = new ArrayList<>();

    /**
     * No initial value, unlike the ativo field of UnidadeFatFornecedor, so a new carrier saves a
     * null flag unless one is set.
     */
    @Column(name = "ATIVO")
    private Short ativo;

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

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public List<UnidadeFederativa> getUfsAtendidas() {
        return ufsAtendidas;
    }

    /**
     * Replaces the list reference outright, so the list passed in becomes the mapped collection.
     */
    public void setUfsAtendidas(List<UnidadeFederativa> ufsAtendidas) {
        this.ufsAtendidas = ufsAtendidas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Transportador)) {
            return false;
        }
        // The other side's id is read through its getter, and instanceof admits subclass
        // instances.
        return identificador != null && identificador.equals(((Transportador) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses the Pessoa's own text when present, else the id, e.g. "15".
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
