/*
 * Maps one vehicle entry of a transport set in CONJUNTO_TRANSP_VEICULO: a Veiculo reference plus
 * the placaPrincipal Short. This class has no field for the row's ID_CONJUNTO_TRANSPORTADOR
 * column. That column is written by the list mapping in ConjuntoTransportador.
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
@Table(name = "CONJUNTO_TRANSP_VEICULO")
public class ConjuntoTranspVeiculo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONJUNTO_TRANSP_VEICULO")
    @SequenceGenerator(name = "GEN_CONJUNTO_TRANSP_VEICULO", sequenceName = "GEN_CONJUNTO_TRANSP_VEICULO", allocationSize = 1)
    @Column(name = "ID_CONJUNTO_TRANSP_VEICULO")
    private Long identificador;

    /**
     * Stored as a Short with no default, so it is null until set. Nothing here compares it with
     * other entries of the same set.
     */
    @Column(name = "PLACA_PRINCIPAL")
    private Short placaPrincipal;

    /**
     * Does not cascade, so the Veiculo must already be persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_VEICULO")
    private Veiculo veiculo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getPlacaPrincipal() {
        return placaPrincipal;
    }

    public void setPlacaPrincipal(Short placaPrincipal) {
        this.placaPrincipal = placaPrincipal;
    }

    public Veiculo getVeiculo() {
        return veiculo;
    }

    public void setVeiculo(Veiculo veiculo) {
        this.veiculo = veiculo;
    }

    /**
     * An entry equals only itself or another entry with the same non-null identificador.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConjuntoTranspVeiculo)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConjuntoTranspVeiculo) other).getIdentificador());
    }

    /**
     * Uses the identity hash until the identifier is assigned, then the identifier's hash.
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
