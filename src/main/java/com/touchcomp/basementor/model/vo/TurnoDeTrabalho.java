/*
 * Maps a work shift in TURNO_DE_TRABALHO with a description and an optional Empresa. Fields sit
 * between the accessors, but because @Id is on a field JPA uses field access, so declaration order
 * has no effect on the mapping.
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
@Table(name = "TURNO_DE_TRABALHO")
public class TurnoDeTrabalho implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TURNO_DE_TRABALHO")
    @SequenceGenerator(name = "GEN_TURNO_DE_TRABALHO", sequenceName = "GEN_TURNO_DE_TRABALHO", allocationSize = 1)
    @Column(name = "ID_TURNO_DE_TRABALHO")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Length 255 shapes generated schema only; the setter does not trim or check length.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Many shifts may point at one Empresa; there is no cascade, so the Empresa must already exist
     * when a shift is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TurnoDeTrabalho)) {
            return false;
        }
        // A null id on this side returns false at once, whatever the other object holds.
        return identificador != null && identificador.equals(((TurnoDeTrabalho) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the description unchanged when set, else the id text, e.g. "null" for an unsaved
        // shift without a description.
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
