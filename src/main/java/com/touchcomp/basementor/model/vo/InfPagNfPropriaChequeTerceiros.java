/*
 * Maps INF_PAG_NF_PROPRIA_CHEQUE_TERCE, one row per ChequeTerceiros attached to a payment entry.
 * The ID_INF_PAGAMENTO_NF_PROPRIA column in this table is written by the list in
 * InfPagamentoNfPropria, not by a field here. Identity follows the sequence-generated key.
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
@Table(name = "INF_PAG_NF_PROPRIA_CHEQUE_TERCE")
public class InfPagNfPropriaChequeTerceiros implements Serializable {

    /**
     * The generator name only links the annotations. The database sequence actually read is
     * GEN_INF_PAG_NF_PROPRIA_CHEQUE_T, and the key column is ID_INF_PAG_NF_PROPRIA_CHEQUE_TE.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INF_PAG_NF_PROPRIA_CHEQUE_TERCE")
    @SequenceGenerator(name = "GEN_INF_PAG_NF_PROPRIA_CHEQUE_TERCE", sequenceName = "GEN_INF_PAG_NF_PROPRIA_CHEQUE_T", allocationSize = 1)
    @Column(name = "ID_INF_PAG_NF_PROPRIA_CHEQUE_TE")
    private Long identificador;

    /**
     * There is no cascade, so the ChequeTerceiros must already be persistent when this row is
     * saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CHEQUE_TERCEIROS")
    private ChequeTerceiros chequeTerceiros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ChequeTerceiros getChequeTerceiros() {
        return chequeTerceiros;
    }

    public void setChequeTerceiros(ChequeTerceiros chequeTerceiros) {
        this.chequeTerceiros = chequeTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfPagNfPropriaChequeTerceiros)) {
            return false;
        }
        // Only keys are compared. An unsaved instance equals only itself.
        return identificador != null && identificador.equals(((InfPagNfPropriaChequeTerceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until a key exists.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
