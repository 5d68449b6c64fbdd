/*
 * Maps PRE_EVENTO_SALDO_NEGATIVO, pairing an ItemMovimentoFolha origin item with a Colaborador and
 * a period timestamp. It has the same fields and mapping as PreEventoColaborador but its own table
 * and sequence, and its generated key alone decides equality.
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
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PRE_EVENTO_SALDO_NEGATIVO")
public class PreEventoSaldoNegativo implements Serializable {

    /**
     * allocationSize 1 takes one sequence value per insert; the key is null before persisting.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_EVENTO_SALDO_NEGATIVO")
    @SequenceGenerator(name = "GEN_PRE_EVENTO_SALDO_NEGATIVO", sequenceName = "GEN_PRE_EVENTO_SALDO_NEGATIVO", allocationSize = 1)
    @Column(name = "ID_PRE_EVENTO_SALDO_NEGATIVO")
    private Long identificador;

    /**
     * The origin item and the collaborator are foreign keys without cascade, so both must already
     * be saved when this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_ORIGEM")
    private ItemMovimentoFolha itemOrigem;

    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    /**
     * Stored as TIMESTAMP, keeping the full date and time passed to setPeriodo.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PERIODO")
    private Date periodo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ItemMovimentoFolha getItemOrigem() {
        return itemOrigem;
    }

    public void setItemOrigem(ItemMovimentoFolha itemOrigem) {
        this.itemOrigem = itemOrigem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreEventoSaldoNegativo)) {
            return false;
        }
        // False for any other instance while this key is null, so unsaved rows match only
        // themselves.
        return identificador != null && identificador.equals(((PreEventoSaldoNegativo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash while unsaved, the key's hash after the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Date getPeriodo() {
        return periodo;
    }

    public void setPeriodo(Date periodo) {
        this.periodo = periodo;
    }
}
