/*
 * Maps a FECHAMENTO_PERIODO row that records only which GeracaoTitulosFolhaPagamento it belongs
 * to, with a sequence-generated identificador used for equality and hashing.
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
@Table(name = "FECHAMENTO_PERIODO")
public class FechamentoPeriodo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FECHAMENTO_PERIODO")
    @SequenceGenerator(name = "GEN_FECHAMENTO_PERIODO", sequenceName = "GEN_FECHAMENTO_PERIODO", allocationSize = 1)
    @Column(name = "ID_FECHAMENTO_PERIODO")
    private Long identificador;

    /**
     * The column name ID_GERACAO_TITULOS_FOLHA_PAGAME is shorter than the field name and must
     * match the table exactly; a null reference leaves the row unlinked.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GERACAO_TITULOS_FOLHA_PAGAME")
    private GeracaoTitulosFolhaPagamento geracaoTitulosFolhaPagamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GeracaoTitulosFolhaPagamento getGeracaoTitulosFolhaPagamento() {
        return geracaoTitulosFolhaPagamento;
    }

    public void setGeracaoTitulosFolhaPagamento(GeracaoTitulosFolhaPagamento geracaoTitulosFolhaPagamento) {
        this.geracaoTitulosFolhaPagamento = geracaoTitulosFolhaPagamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FechamentoPeriodo)) {
            return false;
        }
        // Returns false for a null other through the instanceof check, and for any pair where this
        // side has no id yet.
        return identificador != null && identificador.equals(((FechamentoPeriodo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the id only, giving "null" for an unsaved instance.
        return String.valueOf(identificador);
    }
}
