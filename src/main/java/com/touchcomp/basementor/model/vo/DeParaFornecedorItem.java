/*
 * Maps DE_PARA_FORNECEDOR_ITEM, which links a codigo string to the Produto held in produtoEntrada,
 * optionally with a GradeCor and a LoteFabricacao, under one DeParaFornecedor. Unlike the
 * centro-estoque entries, these rows point to their DeParaFornecedor themselves through
 * ID_DE_PARA_FORNECEDOR. The parent has no collection of them, so saving or deleting the parent
 * never cascades to items. toString prefers the code for display.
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
@Table(name = "DE_PARA_FORNECEDOR_ITEM")
public class DeParaFornecedorItem implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DE_PARA_FORNECEDOR_ITEM")
    @SequenceGenerator(name = "GEN_DE_PARA_FORNECEDOR_ITEM", sequenceName = "GEN_DE_PARA_FORNECEDOR_ITEM", allocationSize = 1)
    @Column(name = "ID_DE_PARA_FORNECEDOR_ITEM")
    private Long identificador;

    /**
     * Free text of up to 255 characters. Nothing here enforces uniqueness, so at this level
     * duplicate codes under one DeParaFornecedor are accepted.
     */
    @Column(name = "CODIGO", length = 255)
    private String codigo;

    /**
     * None of these references cascade, so each target must already be persistent when this item
     * is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_DE_PARA_FORNECEDOR")
    private DeParaFornecedor deParaFornecedor;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO_ENTRADA")
    private Produto produtoEntrada;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public DeParaFornecedor getDeParaFornecedor() {
        return deParaFornecedor;
    }

    public void setDeParaFornecedor(DeParaFornecedor deParaFornecedor) {
        this.deParaFornecedor = deParaFornecedor;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public Produto getProdutoEntrada() {
        return produtoEntrada;
    }

    public void setProdutoEntrada(Produto produtoEntrada) {
        this.produtoEntrada = produtoEntrada;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeParaFornecedorItem)) {
            return false;
        }
        return identificador != null && identificador.equals(((DeParaFornecedorItem) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows codigo when it is set, and otherwise the identifier. For example, codigo "A10"
        // prints A10; a null codigo with identificador 7 prints 7; and with both null the result
        // is null. An empty codigo still takes priority and prints as empty text.
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
