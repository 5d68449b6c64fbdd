/*
 * Link entity with its own generated key that pairs one GrupoDeSituacoes with one SituacaoPedidos,
 * so a group reaches many situations through many such rows. Both references are plain many-to-one
 * with no cascade. Each referenced row must already be persisted before this one is saved, and
 * deleting this row leaves both ends untouched. The mapping declares no unique constraint on the
 * pair.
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

/**
 * A sales order situation that belongs to a group of situations.
 */
@Entity
@Table(name = "GRUPO_DE_SITUACOES_GRUPO")
public class GrupoDeSituacoesGrupo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_DE_SITUACOES_GRUPO")
    @SequenceGenerator(name = "GEN_GRUPO_DE_SITUACOES_GRUPO", sequenceName = "GEN_GRUPO_DE_SITUACOES_GRUPO", allocationSize = 1)
    @Column(name = "ID_GRUPO_DE_SITUACOES_GRUPO")
    private Long identificador;

    /**
     * GrupoDeSituacoes declares no collection back to these rows, so group membership is read only
     * through this ID_GRUPO_DE_SITUACOES column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_SITUACOES")
    private GrupoDeSituacoes grupoDeSituacoes;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS")
    private SituacaoPedidos situacaoPedidos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoDeSituacoes getGrupoDeSituacoes() {
        return grupoDeSituacoes;
    }

    public void setGrupoDeSituacoes(GrupoDeSituacoes grupoDeSituacoes) {
        this.grupoDeSituacoes = grupoDeSituacoes;
    }

    public SituacaoPedidos getSituacaoPedidos() {
        return situacaoPedidos;
    }

    public void setSituacaoPedidos(SituacaoPedidos situacaoPedidos) {
        this.situacaoPedidos = situacaoPedidos;
    }

    /**
     * Two unsaved rows are equal only when they are the same object, because a null identificador
     * makes the comparison false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoDeSituacoesGrupo)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoDeSituacoesGrupo) other).getIdentificador());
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
