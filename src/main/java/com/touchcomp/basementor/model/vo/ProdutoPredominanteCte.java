/*
 * Maps PRODUTO_PREDOMINANTE_CTE rows made of a description, a chavesDePara text and an ativo flag,
 * with no links to other entities. Identity comes solely from the generated key, and toString
 * shows the description when one is present.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PRODUTO_PREDOMINANTE_CTE")
public class ProdutoPredominanteCte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_PREDOMINANTE_CTE")
    @SequenceGenerator(name = "GEN_PRODUTO_PREDOMINANTE_CTE", sequenceName = "GEN_PRODUTO_PREDOMINANTE_CTE", allocationSize = 1)
    @Column(name = "ID_PRODUTO_PREDOMINANTE_CTE")
    private Long identificador;

    /**
     * Stored as one string of up to 255 characters. Any structure inside it is not parsed or
     * validated here.
     */
    @Column(name = "CHAVES_DE_PARA", length = 255)
    private String chavesDePara;

    /**
     * A primitive short, so it cannot hold null. It starts at 0 on a new instance and is written
     * as 0 unless set, unlike the nullable Short flag in RamoAtividade.
     */
    @Column(name = "ATIVO")
    private short ativo;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChavesDePara() {
        return chavesDePara;
    }

    public void setChavesDePara(String chavesDePara) {
        this.chavesDePara = chavesDePara;
    }

    public short getAtivo() {
        return ativo;
    }

    public void setAtivo(short ativo) {
        this.ativo = ativo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * A null key on this side makes the result false for every object except this same reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutoPredominanteCte)) {
            return false;
        }
        return identificador != null && identificador.equals(((ProdutoPredominanteCte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
