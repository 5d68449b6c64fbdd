/*
 * Stores a code string and a Short flag as one row of VERSAO_N_FE, with a Long key drawn from the
 * GEN_VERSAO_N_FE sequence; once that key is assigned, equality and hashing rest on it alone.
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
@Table(name = "VERSAO_N_FE")
public class VersaoNFe implements Serializable {

    /**
     * allocationSize 1 makes the provider ask the sequence for every new row instead of handing
     * out numbers from a preallocated block.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_VERSAO_N_FE")
    @SequenceGenerator(name = "GEN_VERSAO_N_FE", sequenceName = "GEN_VERSAO_N_FE", allocationSize = 1)
    @Column(name = "ID_VERSAO_N_FE")
    private Long identificador;

    @Column(name = "CODIGO")
    private String codigo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    @Column(name = "ATIVO")
    private Short ativo;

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
        if (!(other instanceof VersaoNFe)) {
            return false;
        }
        // Two unsaved instances, whose keys are null, are equal only when they are the same
        // object; saved ones compare by key alone, whatever their codes.
        return identificador != null && identificador.equals(((VersaoNFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // An unsaved instance uses its identity hash, which changes once the key is set, so it
        // must not sit in a hashed set across its save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prefers the code, so codigo "X1" prints X1; with no code it prints the key, and "null"
        // when both are absent.
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
