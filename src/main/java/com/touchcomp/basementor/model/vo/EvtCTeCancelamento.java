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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "EVT_C_TE_CANCELAMENTO")
public class EvtCTeCancelamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVT_C_TE_CANCELAMENTO")
    @SequenceGenerator(name = "GEN_EVT_C_TE_CANCELAMENTO", sequenceName = "GEN_EVT_C_TE_CANCELAMENTO", allocationSize = 1)
    @Column(name = "ID_EVT_C_TE_CANCELAMENTO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    @Column(name = "NUM_SEQ_EVENTO")
    private Short numSeqEvento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EvtCTeCancelamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((EvtCTeCancelamento) other).getIdentificador());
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
