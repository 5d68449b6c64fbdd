/*
 * Maps SETOR_EXECUTANTE, whose only data besides its sequence key is a many-to-one link to a
 * Fornecedor through ID_FORNECEDOR. The link carries no cascade, so saving or deleting this row
 * leaves the Fornecedor row untouched. Equality and display use the identifier alone.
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
@Table(name = "SETOR_EXECUTANTE")
public class SetorExecutante implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SETOR_EXECUTANTE")
    @SequenceGenerator(name = "GEN_SETOR_EXECUTANTE", sequenceName = "GEN_SETOR_EXECUTANTE", allocationSize = 1)
    @Column(name = "ID_SETOR_EXECUTANTE")
    private Long identificador;

    /**
     * Many SETOR_EXECUTANTE rows may point to the same Fornecedor, and a null fornecedor is stored
     * as a NULL ID_FORNECEDOR.
     */
    @ManyToOne
    @JoinColumn(name = "ID_FORNECEDOR")
    private Fornecedor fornecedor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Fornecedor getFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(Fornecedor fornecedor) {
        this.fornecedor = fornecedor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetorExecutante)) {
            return false;
        }
        return identificador != null && identificador.equals(((SetorExecutante) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier, so calling it never touches the linked Fornecedor.
        return String.valueOf(identificador);
    }
}
