/*
 * Maps each row of LOG_ALTERACAO_TAB_PRECO_BASE to an entity that holds only its generated key,
 * and that key alone decides equality, hashing and the text form.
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
@Table(name = "LOG_ALTERACAO_TAB_PRECO_BASE")
public class LogAlteracaoTabPrecoBase implements Serializable {

    /**
     * Each insert takes one value from a database sequence because allocationSize is 1. The
     * sequence name is 31 characters long and differs from the generator key, so it must stay
     * exactly as the database object is named.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOG_ALTERACAO_TAB_PRECO_BASE")
    @SequenceGenerator(name = "GEN_LOG_ALTERACAO_TAB_PRECO_BASE", sequenceName = "GEN_LOG_ALTERACAO_TAB_PRECO_BAS", allocationSize = 1)
    @Column(name = "ID_LOG_ALTERACAO_TAB_PRECO_BASE")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogAlteracaoTabPrecoBase)) {
            return false;
        }
        // Reads the other side through its getter, not its field. Two instances whose key is still
        // null are unequal unless they are the same object.
        return identificador != null && identificador.equals(((LogAlteracaoTabPrecoBase) other).getIdentificador());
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
