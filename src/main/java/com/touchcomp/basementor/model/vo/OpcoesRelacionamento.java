/*
 * Entity for table OPCOES_RELACIONAMENTO whose only data is a reference to an Empresa, plus its
 * sequence-generated key. Equality, hash code and text form are all taken from that key, so the
 * Empresa plays no part in comparing rows.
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

/**
 * Customer relationship options of a company.
 */
@Entity
@Table(name = "OPCOES_RELACIONAMENTO")
public class OpcoesRelacionamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_RELACIONAMENTO")
    @SequenceGenerator(name = "GEN_OPCOES_RELACIONAMENTO", sequenceName = "GEN_OPCOES_RELACIONAMENTO", allocationSize = 1)
    @Column(name = "ID_OPCOES_RELACIONAMENTO")
    private Long identificador;

    /**
     * The mapping itself adds no uniqueness, so several rows may reference the same Empresa. There
     * is no cascade, so the Empresa must already be saved when this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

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
        if (!(other instanceof OpcoesRelacionamento)) {
            return false;
        }
        // Two rows for the same Empresa but with different keys are unequal, and an unsaved row
        // equals only itself.
        return identificador != null && identificador.equals(((OpcoesRelacionamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Until save the hash is the identity hash; after save it becomes the key's hash, so the
        // value changes at that moment.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Gives the key as text, or "null" before save.
        return String.valueOf(identificador);
    }
}
