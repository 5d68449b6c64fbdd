/*
 * Maps MODELO_FISCAL_PRODUTO to an entity that ties one ModeloFiscal to a list of
 * ProdutoModeloFaturamento children, which it owns through cascade and orphan removal. Identity
 * follows the sequence-assigned identificador.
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
@Table(name = "MODELO_FISCAL_PRODUTO")
public class ModeloFiscalProduto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_FISCAL_PRODUTO")
    @SequenceGenerator(name = "GEN_MODELO_FISCAL_PRODUTO", sequenceName = "GEN_MODELO_FISCAL_PRODUTO", allocationSize = 1)
    @Column(name = "ID_MODELO_FISCAL_PRODUTO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    /**
     * mappedBy makes the child's modeloFiscalProduto field the owner of the link. A child added
     * here is saved with its foreign key only if that field also points back to this object.
     * cascade ALL carries saves and deletes to the children, and orphanRemoval deletes a child
     * once it leaves the list.
     */
    @OneToMany(mappedBy = "modeloFiscalProduto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProdutoModeloFaturamento> produto = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    public List<ProdutoModeloFaturamento> getProduto() {
        return produto;
    }

    /**
     * The field is set to whatever ColecaoPersistente.repor returns from the current list and the
     * incoming one, rather than to the argument directly.
     */
    public void setProduto(List<ProdutoModeloFaturamento> produto) {
        this.produto = ColecaoPersistente.repor(this.produto, produto);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloFiscalProduto)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModeloFiscalProduto) other).getIdentificador());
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
