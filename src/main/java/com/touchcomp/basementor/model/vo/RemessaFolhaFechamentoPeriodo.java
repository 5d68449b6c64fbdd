/*
 * Maps one row of REMESSA_FOLHA_FECHAMENTO_PERIOD, a link record that pairs one FechamentoPeriodo
 * with one RemessaFolhaCnab through two many-to-one foreign keys, so either side can appear in
 * many such rows. The identifier comes from a database sequence at insert time, and equals,
 * hashCode and toString rely on it alone.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "REMESSA_FOLHA_FECHAMENTO_PERIOD")
public class RemessaFolhaFechamentoPeriodo implements Serializable {

    /**
     * allocationSize 1 makes each insert draw exactly one value from the sequence, so identifiers
     * follow the sequence with no values reserved in memory ahead of time.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REMESSA_FOLHA_FECHAMENTO_PERIOD")
    @SequenceGenerator(name = "GEN_REMESSA_FOLHA_FECHAMENTO_PERIOD", sequenceName = "GEN_REMESSA_FOLHA_FECHAMENTO_PE", allocationSize = 1)
    @Column(name = "ID_REMESSA_FOLHA_FECHAMENTO_PER")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_FECHAMENTO_PERIODO")
    private FechamentoPeriodo fechamentoPeriodo;

    @ManyToOne
    @JoinColumn(name = "ID_REMESSA_FOLHA_CNAB")
    private RemessaFolhaCnab remessaFolhaCnab;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public FechamentoPeriodo getFechamentoPeriodo() {
        return fechamentoPeriodo;
    }

    public void setFechamentoPeriodo(FechamentoPeriodo fechamentoPeriodo) {
        this.fechamentoPeriodo = fechamentoPeriodo;
    }

    public RemessaFolhaCnab getRemessaFolhaCnab() {
        return remessaFolhaCnab;
    }

    public void setRemessaFolhaCnab(RemessaFolhaCnab remessaFolhaCnab) {
        this.remessaFolhaCnab = remessaFolhaCnab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemessaFolhaFechamentoPeriodo)) {
            return false;
        }
        // An unsaved instance, with a null identifier, equals only itself through the reference
        // check above; saved instances match by identifier, and the other object is read through
        // its getter rather than its field.
        return identificador != null && identificador.equals(((RemessaFolhaFechamentoPeriodo) other).getIdentificador());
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
