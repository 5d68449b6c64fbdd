/*
 * Maps a transport set in CONJUNTO_TRANSPORTADOR that ties a Motorista and a TransportadorAgregado
 * to a list of ConjuntoTranspVeiculo entries. The set owns those entries: saving or deleting it
 * cascades to them. The foreign key linking each entry back to the set is written from this side.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CONJUNTO_TRANSPORTADOR")
public class ConjuntoTransportador implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONJUNTO_TRANSPORTADOR")
    @SequenceGenerator(name = "GEN_CONJUNTO_TRANSPORTADOR", sequenceName = "GEN_CONJUNTO_TRANSPORTADOR", allocationSize = 1)
    @Column(name = "ID_CONJUNTO_TRANSPORTADOR")
    private Long identificador;

    /**
     * This is a unidirectional one-to-many with a join column, so JPA writes
     * ID_CONJUNTO_TRANSPORTADOR on the CONJUNTO_TRANSP_VEICULO rows from this list. Removing an
     * entry from the list deletes its row through orphanRemoval.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_CONJUNTO_TRANSPORTADOR")
    private List<ConjuntoTranspVeiculo> conjuntoTranspVeiculo = new ArrayList<>();

    /**
     * Neither the Motorista nor the TransportadorAgregado reference cascades, so both must already
     * be persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MOTORISTA")
    private Motorista motorista;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR_AGREGADO")
    private TransportadorAgregado transportadorAgregado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ConjuntoTranspVeiculo> getConjuntoTranspVeiculo() {
        return conjuntoTranspVeiculo;
    }

    /**
     * The field takes whatever ColecaoPersistente.repor returns for the current list and the given
     * one, not the argument as such.
     */
    public void setConjuntoTranspVeiculo(List<ConjuntoTranspVeiculo> conjuntoTranspVeiculo) {
        this.conjuntoTranspVeiculo = ColecaoPersistente.repor(this.conjuntoTranspVeiculo, conjuntoTranspVeiculo);
    }

    public Motorista getMotorista() {
        return motorista;
    }

    public void setMotorista(Motorista motorista) {
        this.motorista = motorista;
    }

    public TransportadorAgregado getTransportadorAgregado() {
        return transportadorAgregado;
    }

    public void setTransportadorAgregado(TransportadorAgregado transportadorAgregado) {
        this.transportadorAgregado = transportadorAgregado;
    }

    /**
     * Identity is the identificador alone, so a new, unsaved set is equal only to itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConjuntoTransportador)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConjuntoTransportador) other).getIdentificador());
    }

    /**
     * Switches from the identity hash to the identifier's hash once an identifier is assigned.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
