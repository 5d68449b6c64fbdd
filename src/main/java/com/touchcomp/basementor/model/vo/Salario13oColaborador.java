/*
 * Holds one SALARIO13O_COLABORADOR row: the net value VR_LIQUIDO recorded for a Colaborador in a
 * given Ano13Salario. Both links are plain many-to-one foreign keys without cascade, so the
 * referenced rows must be saved before this one. Equality rests on the sequence identifier alone,
 * never on the value or the links.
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
@Table(name = "SALARIO13O_COLABORADOR")
public class Salario13oColaborador implements Serializable {

    /**
     * With allocationSize 1, every insert draws exactly one value from GEN_SALARIO13O_COLABORADOR,
     * so identifiers match sequence values one to one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SALARIO13O_COLABORADOR")
    @SequenceGenerator(name = "GEN_SALARIO13O_COLABORADOR", sequenceName = "GEN_SALARIO13O_COLABORADOR", allocationSize = 1)
    @Column(name = "ID_SALARIO13O_COLABORADOR")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    @ManyToOne
    @JoinColumn(name = "ID_ANO13_SALARIO")
    private Ano13Salario ano13Salario;

    /**
     * A boxed Double, so an unset column loads as null rather than 0.0. Callers doing arithmetic
     * must check for null before unboxing.
     */
    @Column(name = "VR_LIQUIDO")
    private Double vrLiquido;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Ano13Salario getAno13Salario() {
        return ano13Salario;
    }

    public void setAno13Salario(Ano13Salario ano13Salario) {
        this.ano13Salario = ano13Salario;
    }

    public Double getVrLiquido() {
        return vrLiquido;
    }

    public void setVrLiquido(Double vrLiquido) {
        this.vrLiquido = vrLiquido;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Salario13oColaborador)) {
            return false;
        }
        return identificador != null && identificador.equals(((Salario13oColaborador) other).getIdentificador());
    }

    /**
     * Uses the identifier's hash once it is assigned (identifier 7 hashes to 7) and the identity
     * hash before that. The hash value therefore changes when the row is first saved.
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
