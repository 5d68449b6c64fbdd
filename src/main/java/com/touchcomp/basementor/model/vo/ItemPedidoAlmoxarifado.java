/*
 * Maps one row of ITEM_PEDIDO_ALMOXARIFADO: a Produto with a quantity, a CentroCusto and a note,
 * tied to a PedidoAlmoxarifado. It owns a cascaded list of GradeItemPedidoAlmoxarifado children
 * and also carries an unmapped HashMap that lives only in memory. Getters and setters just store
 * values, and equality rests on the sequence-generated identificador.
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
import javax.persistence.Transient;

@Entity
@Table(name = "ITEM_PEDIDO_ALMOXARIFADO")
public class ItemPedidoAlmoxarifado implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PEDIDO_ALMOXARIFADO")
    @SequenceGenerator(name = "GEN_ITEM_PEDIDO_ALMOXARIFADO", sequenceName = "GEN_ITEM_PEDIDO_ALMOXARIFADO", allocationSize = 1)
    @Column(name = "ID_ITEM_PEDIDO_ALMOXARIFADO")
    private Long identificador;

    @Transient
    private java.util.HashMap atendPedidoAlmoxItem;

    /**
     * Each GradeItemPedidoAlmoxarifado owns the foreign key via its itemPedidoAlmoxarifado field,
     * which must point back here. Dropping a child from the list deletes its row on flush.
     */
    @OneToMany(mappedBy = "itemPedidoAlmoxarifado", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeItemPedidoAlmoxarifado> gradesItensAlmoxarifado = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO_ALMOXARIFADO")
    private PedidoAlmoxarifado pedidoAlmoxarifado;

    @Column(name = "QUANTIDADE_TOTAL")
    private Double quantidadeTotal;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    /**
     * Holds up to 500 characters, wider than the 255 used by the other text columns in this
     * package.
     */
    @Column(name = "OBSERVACAO", length = 500)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public java.util.HashMap getAtendPedidoAlmoxItem() {
        return atendPedidoAlmoxItem;
    }

    public void setAtendPedidoAlmoxItem(java.util.HashMap atendPedidoAlmoxItem) {
        this.atendPedidoAlmoxItem = atendPedidoAlmoxItem;
    }

    public List<GradeItemPedidoAlmoxarifado> getGradesItensAlmoxarifado() {
        return gradesItensAlmoxarifado;
    }

    /**
     * Delegates to ColecaoPersistente.repor with the current and incoming lists and stores the
     * returned list rather than the argument.
     */
    public void setGradesItensAlmoxarifado(List<GradeItemPedidoAlmoxarifado> gradesItensAlmoxarifado) {
        this.gradesItensAlmoxarifado = ColecaoPersistente.repor(this.gradesItensAlmoxarifado, gradesItensAlmoxarifado);
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public PedidoAlmoxarifado getPedidoAlmoxarifado() {
        return pedidoAlmoxarifado;
    }

    public void setPedidoAlmoxarifado(PedidoAlmoxarifado pedidoAlmoxarifado) {
        this.pedidoAlmoxarifado = pedidoAlmoxarifado;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPedidoAlmoxarifado)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemPedidoAlmoxarifado) other).getIdentificador());
    }

    /**
     * Uses the identity hash until identificador is assigned, so the value changes on first save.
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
