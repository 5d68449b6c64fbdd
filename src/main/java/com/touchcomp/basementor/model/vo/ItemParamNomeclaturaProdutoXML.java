/*
 * Maps one row of ITEM_PARAM_NOMECLATURA_PRODUTO_ to a JPA entity that links a Produto and a
 * UnidadeMedida with a conversion factor and two text flags. The accessors only store and return
 * fields, with no checks or computation, so callers must supply consistent values before the
 * persistence provider writes them. Identity comes from a database sequence, and equals, hashCode
 * and toString all rest on that identifier.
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
@Table(name = "ITEM_PARAM_NOMECLATURA_PRODUTO_")
public class ItemParamNomeclaturaProdutoXML implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PARAM_NOMECLATURA_PRODUTO_")
    @SequenceGenerator(name = "GEN_ITEM_PARAM_NOMECLATURA_PRODUTO_", sequenceName = "GEN_ITEM_PARAM_NOMECLATURA_PROD", allocationSize = 1)
    @Column(name = "ID_ITEM_PARAM_NOMECLATURA_PRODU")
    private Long identificador;

    /**
     * This is a nullable wrapper, so a NULL column loads as null. Unboxing it in arithmetic then
     * throws NullPointerException.
     */
    @Column(name = "FATOR_CONVERSAO")
    private Double fatorConversao;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA")
    private UnidadeMedida unidadeMedida;

    /**
     * Both flags are free text of up to 255 characters, and no allowed values are enforced here.
     */
    @Column(name = "UTILIZA_CONVERSAO_QTDE_COMERCIA", length = 255)
    private String utilizaConversaoQtdeComercial;

    @Column(name = "UTILIZA_CONVERSAO_QTDE_TRIBUTAD", length = 255)
    private String utilizaConversaoQtdeTributada;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public String getUtilizaConversaoQtdeComercial() {
        return utilizaConversaoQtdeComercial;
    }

    public void setUtilizaConversaoQtdeComercial(String utilizaConversaoQtdeComercial) {
        this.utilizaConversaoQtdeComercial = utilizaConversaoQtdeComercial;
    }

    public String getUtilizaConversaoQtdeTributada() {
        return utilizaConversaoQtdeTributada;
    }

    public void setUtilizaConversaoQtdeTributada(String utilizaConversaoQtdeTributada) {
        this.utilizaConversaoQtdeTributada = utilizaConversaoQtdeTributada;
    }

    /**
     * Distinct instances are equal only when both carry the same non-null identificador, so an
     * unsaved instance equals nothing but itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemParamNomeclaturaProdutoXML)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemParamNomeclaturaProdutoXML) other).getIdentificador());
    }

    /**
     * Uses the identity hash while identificador is null, so the hash changes once an id is
     * assigned. An instance added to a HashSet before saving will not be found there afterwards.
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
