/*
 * Maps a SAIDA_NOTAS row that owns a list of SaidaNotasSaida children, each of which points at a
 * NotaFiscalPropria. The foreign key ID_SAIDA_NOTAS sits in the child table, and every persistence
 * operation on the parent cascades to the children. Equality and hashing follow the
 * sequence-generated identifier once it has been assigned.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.JoinColumn;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "SAIDA_NOTAS")
public class SaidaNotas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SAIDA_NOTAS")
    @SequenceGenerator(name = "GEN_SAIDA_NOTAS", sequenceName = "GEN_SAIDA_NOTAS", allocationSize = 1)
    @Column(name = "ID_SAIDA_NOTAS")
    private Long identificador;

    /**
     * A unidirectional one-to-many mapping. Because of orphanRemoval, a child taken out of this
     * list is deleted on flush rather than left with a null foreign key. A new instance starts
     * with an empty list, not null.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_SAIDA_NOTAS")
    private List<SaidaNotasSaida> saidaNotasSaida = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<SaidaNotasSaida> getSaidaNotasSaida() {
        return saidaNotasSaida;
    }

    /**
     * Stores whatever ColecaoPersistente.repor returns for the current list and the incoming one,
     * not the argument itself. After setting, read the list back through the getter rather than
     * keeping a reference to the argument.
     */
    public void setSaidaNotasSaida(List<SaidaNotasSaida> saidaNotasSaida) {
        this.saidaNotasSaida = ColecaoPersistente.repor(this.saidaNotasSaida, saidaNotasSaida);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaidaNotas)) {
            return false;
        }
        return identificador != null && identificador.equals(((SaidaNotas) other).getIdentificador());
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
