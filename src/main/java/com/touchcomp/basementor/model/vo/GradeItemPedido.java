/*
 * Maps one row of GRADE_ITEM_PEDIDO: the quantity of one GradeCor within an ItemPedido, together
 * with stock-movement flags and the child rows that depend on it. Three child lists are owned
 * through mappedBy, which means each child's gradeItemPedido field writes the foreign key. Cascade
 * ALL with orphanRemoval means saving, updating or deleting this row carries over to its children,
 * and dropping a child from a list deletes that child. Identity, hashing and text form depend only
 * on the sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GRADE_ITEM_PEDIDO")
public class GradeItemPedido implements Serializable {

    /**
     * The value comes from sequence GEN_GRADE_ITEM_PEDIDO one number at a time and stays null
     * until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_PEDIDO")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_PEDIDO", sequenceName = "GEN_GRADE_ITEM_PEDIDO", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_PEDIDO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * The foreign key is written from the child side. Adding an ItemPlanProdEncProdGrPedido to
     * this list without setting its gradeItemPedido leaves the child's column unset. Removing a
     * child from the list deletes it because of orphanRemoval.
     */
    @OneToMany(mappedBy = "gradeItemPedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPlanProdEncProdGrPedido> itensPlanProdEncProd = new ArrayList<>();

    @OneToMany(mappedBy = "gradeItemPedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPlanProdLinProdGrPedido> itensPlanProdLinProd = new ArrayList<>();

    /**
     * Splits this grade quantity across LoteFabricacao rows through GradeItemPedidoLoteFab. The
     * same child-side ownership applies: each entry's gradeItemPedido must point back here.
     */
    @OneToMany(mappedBy = "gradeItemPedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeItemPedidoLoteFab> lotesFabricacao = new ArrayList<>();

    /**
     * As a primitive short this cannot be null and starts at 0 on a new instance, unlike
     * reservarEstoque, which is a nullable Short.
     */
    @Column(name = "MOVIMENTACAO_FISICA")
    private short movimentacaoFisica;

    /**
     * TIMESTAMP keeps both date and time in DATA_MOVIMENTACAO.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_MOVIMENTACAO")
    private Date dataMovimentacao;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PEDIDO")
    private ItemPedido itemPedido;

    /**
     * A wrapper Short, so null is allowed and differs from 0. Code that reads it must handle null
     * before unboxing.
     */
    @Column(name = "RESERVAR_ESTOQUE")
    private Short reservarEstoque;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public List<ItemPlanProdEncProdGrPedido> getItensPlanProdEncProd() {
        return itensPlanProdEncProd;
    }

    /**
     * Assigns the list that ColecaoPersistente.repor returns, given the current list and the
     * incoming one, rather than the argument itself. After calling this setter, read the list back
     * through the getter instead of keeping the caller's reference. The other two list setters
     * follow the same pattern.
     */
    public void setItensPlanProdEncProd(List<ItemPlanProdEncProdGrPedido> itensPlanProdEncProd) {
        this.itensPlanProdEncProd = ColecaoPersistente.repor(this.itensPlanProdEncProd, itensPlanProdEncProd);
    }

    public List<ItemPlanProdLinProdGrPedido> getItensPlanProdLinProd() {
        return itensPlanProdLinProd;
    }

    public void setItensPlanProdLinProd(List<ItemPlanProdLinProdGrPedido> itensPlanProdLinProd) {
        this.itensPlanProdLinProd = ColecaoPersistente.repor(this.itensPlanProdLinProd, itensPlanProdLinProd);
    }

    public List<GradeItemPedidoLoteFab> getLotesFabricacao() {
        return lotesFabricacao;
    }

    public void setLotesFabricacao(List<GradeItemPedidoLoteFab> lotesFabricacao) {
        this.lotesFabricacao = ColecaoPersistente.repor(this.lotesFabricacao, lotesFabricacao);
    }

    public short getMovimentacaoFisica() {
        return movimentacaoFisica;
    }

    public void setMovimentacaoFisica(short movimentacaoFisica) {
        this.movimentacaoFisica = movimentacaoFisica;
    }

    public Date getDataMovimentacao() {
        return dataMovimentacao;
    }

    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
    }

    public ItemPedido getItemPedido() {
        return itemPedido;
    }

    public void setItemPedido(ItemPedido itemPedido) {
        this.itemPedido = itemPedido;
    }

    public Short getReservarEstoque() {
        return reservarEstoque;
    }

    public void setReservarEstoque(Short reservarEstoque) {
        this.reservarEstoque = reservarEstoque;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    /**
     * The same reference is always equal. Otherwise the other object must be an instance of this
     * class, and both ids must be equal and non-null. A null id on this side makes every other
     * object unequal, including another unsaved copy.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeItemPedido)) {
            return false;
        }
        return identificador != null && identificador.equals(((GradeItemPedido) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash comes from the id once one exists and from the identity hash before that. The
        // value therefore shifts when the row is first saved, which matters for instances held in
        // hash-based collections.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
