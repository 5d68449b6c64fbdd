/*
 * JPA subclass of EventoCTe stored in EVT_C_TE_CANCELAMENTO, adding a link to a Cte and a Short
 * sequence number. The inherited identificador serves as the key, and equality and hashing go
 * through getIdentificador().
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * ID_EVT_C_TE_CANCELAMENTO is both this table's key and the join column to the EventoCTe table, so
 * every row here depends on a matching parent row.
 */
@Entity
@Table(name = "EVT_C_TE_CANCELAMENTO")
@PrimaryKeyJoinColumn(name = "ID_EVT_C_TE_CANCELAMENTO")
public class EvtCTeCancelamento extends EventoCTe {

    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    /**
     * numSeqEvento is not generated; whoever builds the event must set it.
     */
    @Column(name = "NUM_SEQ_EVENTO")
    private Short numSeqEvento;

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    public Short getNumSeqEvento() {
        return numSeqEvento;
    }

    public void setNumSeqEvento(Short numSeqEvento) {
        this.numSeqEvento = numSeqEvento;
    }

    /**
     * The instanceof test limits equality to cancellation events, so an EvtCTeCartaCorrecao
     * carrying the same inherited key is never equal to this one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvtCTeCancelamento)) {
            return false;
        }
        return getIdentificador() != null && getIdentificador().equals(((EvtCTeCancelamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return getIdentificador() != null ? getIdentificador().hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(getIdentificador());
    }
}
