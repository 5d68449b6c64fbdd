/*
 * Persists a single CONFERIDA value as a primitive short in LIBERACAO_NF_TERCEIROS_FINANCEI, keyed
 * by a sequence value. Equality and hashing follow that key.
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
@Table(name = "LIBERACAO_NF_TERCEIROS_FINANCEI")
public class LiberacaoNFTerceirosFinanceiro implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LIBERACAO_NF_TERCEIROS_FINANCEI")
    @SequenceGenerator(name = "GEN_LIBERACAO_NF_TERCEIROS_FINANCEI", sequenceName = "GEN_LIBERACAO_NF_TERCEIROS_FINA", allocationSize = 1)
    @Column(name = "ID_LIBERACAO_NF_TERCEIROS_FINAN")
    private Long identificador;

    @Column(name = "CONFERIDA")
    private short conferida;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public short getConferida() {
        return conferida;
    }

    public void setConferida(short conferida) {
        this.conferida = conferida;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiberacaoNFTerceirosFinanceiro)) {
            return false;
        }
        // Unsaved instances with null ids are never equal to each other unless they are the same
        // reference.
        return identificador != null && identificador.equals(((LiberacaoNFTerceirosFinanceiro) other).getIdentificador());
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
