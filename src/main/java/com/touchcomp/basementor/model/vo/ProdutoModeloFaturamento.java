/*
 * Stores one link between a Produto and a ModeloFiscalProduto in PRODUTO_MODELO_FATURAMENTO. Each
 * side is a separate many-to-one foreign key, so a product can appear in many rows with different
 * models, and a model can appear with many products. The class itself enforces no uniqueness of
 * the pair. Identity and equality depend only on the generated key.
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
@Table(name = "PRODUTO_MODELO_FATURAMENTO")
public class ProdutoModeloFaturamento implements Serializable {

    /**
     * Filled from the GEN_PRODUTO_MODELO_FATURAMENTO sequence at persist time, one value per call
     * since allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_MODELO_FATURAMENTO")
    @SequenceGenerator(name = "GEN_PRODUTO_MODELO_FATURAMENTO", sequenceName = "GEN_PRODUTO_MODELO_FATURAMENTO", allocationSize = 1)
    @Column(name = "ID_PRODUTO_MODELO_FATURAMENTO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL_PRODUTO")
    private ModeloFiscalProduto modeloFiscalProduto;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ModeloFiscalProduto getModeloFiscalProduto() {
        return modeloFiscalProduto;
    }

    public void setModeloFiscalProduto(ModeloFiscalProduto modeloFiscalProduto) {
        this.modeloFiscalProduto = modeloFiscalProduto;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutoModeloFaturamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((ProdutoModeloFaturamento) other).getIdentificador());
    }

    /**
     * Before a key exists, the identity hash is used. Once identificador becomes, say, 12 on
     * persist, the result switches to 12. A new instance stored in a hash-based set before saving
     * can therefore no longer be found there afterwards.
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
