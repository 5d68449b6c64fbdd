/*
 * Link entity pairing a GrupoProdutos with a RoteiroProducao, each through a plain foreign key,
 * under its own generated id. Neither reference cascades, so both ends must exist before saving
 * and remain after this row is deleted. GrupoProdutos keeps no list of these rows, so the link is
 * read only from this side.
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
@Table(name = "GRUPO_PRODUTO_ROTEIRO_PRODUCAO")
public class GrupoProdutoRoteiroProducao implements Serializable {

    /**
     * The generator name and the database sequence name differ: the generator attribute refers to
     * the name, and the sequence actually queried is GEN_GRUPO_PRODUTO_ROTEIRO_PRODU.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_PRODUTO_ROTEIRO_PRODUCAO")
    @SequenceGenerator(name = "GEN_GRUPO_PRODUTO_ROTEIRO_PRODUCAO", sequenceName = "GEN_GRUPO_PRODUTO_ROTEIRO_PRODU", allocationSize = 1)
    @Column(name = "ID_GRUPO_PRODUTO_ROTEIRO_PRODUC")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_PRODUTOS")
    private GrupoProdutos grupoProdutos;

    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoProdutos getGrupoProdutos() {
        return grupoProdutos;
    }

    public void setGrupoProdutos(GrupoProdutos grupoProdutos) {
        this.grupoProdutos = grupoProdutos;
    }

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    /**
     * A null identificador makes two distinct unsaved instances unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoProdutoRoteiroProducao)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoProdutoRoteiroProducao) other).getIdentificador());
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
