/*
 * Records one option attached to a Produto in PRODUTO_OPCOES_OP, with a code, a description and a
 * numeric value. The product link is a many-to-one foreign key, so a product may own any number of
 * these rows. Equality follows the generated key, while toString prefers the description for
 * display.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PRODUTO_OPCOES_OP")
public class ProdutoOpcoesOp implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_OPCOES_OP")
    @SequenceGenerator(name = "GEN_PRODUTO_OPCOES_OP", sequenceName = "GEN_PRODUTO_OPCOES_OP", allocationSize = 1)
    @Column(name = "ID_PRODUTO_OPCOES_OP")
    private Long identificador;

    /**
     * Both text columns declare length 255, which is the size the schema gives them. Values longer
     * than that exceed the declared column size.
     */
    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    /**
     * A boxed Double, so an absent value is stored as NULL rather than 0.0, and callers must check
     * for null before unboxing.
     */
    @Column(name = "VALOR")
    private Double valor;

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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * Only the key is compared: two loaded rows with key 8 are equal even if their codigo or valor
     * differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutoOpcoesOp)) {
            return false;
        }
        return identificador != null && identificador.equals(((ProdutoOpcoesOp) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows the description when it is set, otherwise the key. A descricao of "Azul" prints Azul.
     * A null descricao with key 3 prints 3. When both are null, it prints the text null.
     */
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
