/*
 * Maps a COLABORADOR_DEPENDENTE row: a named entry with a birth date and two Short flags, attached
 * to one Colaborador through ID_COLABORADOR. The link is held only on this side, since Colaborador
 * has no collection of these rows. Equality and hashing use the sequence-generated key, and
 * toString shows only that key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "COLABORADOR_DEPENDENTE")
public class ColaboradorDependente implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COLABORADOR_DEPENDENTE")
    @SequenceGenerator(name = "GEN_COLABORADOR_DEPENDENTE", sequenceName = "GEN_COLABORADOR_DEPENDENTE", allocationSize = 1)
    @Column(name = "ID_COLABORADOR_DEPENDENTE")
    private Long identificador;

    /**
     * Many rows may point at the same Colaborador. No cascade is set, so the Colaborador must
     * already be persisted before a dependent that refers to it is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    /**
     * No length is given, so generated schema falls back to the JPA default column length.
     */
    @Column(name = "NOME")
    private String nome;

    /**
     * Stored as TIMESTAMP, so a time of day is kept with the birth date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_NASCIMENTO")
    private Date dataNascimento;

    /**
     * dependenteIrrf and dependenteSalFamilia are independent nullable Shorts, and no range is
     * enforced here.
     */
    @Column(name = "DEPENDENTE_IRRF")
    private Short dependenteIrrf;

    @Column(name = "DEPENDENTE_SAL_FAMILIA")
    private Short dependenteSalFamilia;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Compares by key only. Two saved rows with the same name and birth date but different keys
     * are not equal, and two unsaved ones equal only themselves.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColaboradorDependente)) {
            return false;
        }
        return identificador != null && identificador.equals(((ColaboradorDependente) other).getIdentificador());
    }

    /**
     * Uses the identity hash until a key exists and the key hash afterwards.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Date getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public Short getDependenteIrrf() {
        return dependenteIrrf;
    }

    public void setDependenteIrrf(Short dependenteIrrf) {
        this.dependenteIrrf = dependenteIrrf;
    }

    public Short getDependenteSalFamilia() {
        return dependenteSalFamilia;
    }

    public void setDependenteSalFamilia(Short dependenteSalFamilia) {
        this.dependenteSalFamilia = dependenteSalFamilia;
    }
}
