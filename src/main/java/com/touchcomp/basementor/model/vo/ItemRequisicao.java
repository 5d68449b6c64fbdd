/*
 * Maps one row of ITEM_REQUISICAO, which records a quantity of a Produto for a Requisicao, with an
 * optional CentroCusto and NaturezaRequisicao. It owns two child collections, GradeItemRequisicao
 * rows and Coleta rows, which are saved, updated and deleted together with the item. Identity
 * rests on the sequence-generated key, so equality and hashing behave differently before and after
 * the first save.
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
@Table(name = "ITEM_REQUISICAO")
public class ItemRequisicao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_REQUISICAO")
    @SequenceGenerator(name = "GEN_ITEM_REQUISICAO", sequenceName = "GEN_ITEM_REQUISICAO", allocationSize = 1)
    @Column(name = "ID_ITEM_REQUISICAO")
    private Long identificador;

    /**
     * The foreign key is owned by GradeItemRequisicao's itemRequisicao field, so a child added
     * here is written with this item only if that field is also set on the child; cascade ALL and
     * orphanRemoval mean dropping a child from the list deletes its row.
     */
    @OneToMany(mappedBy = "itemRequisicao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeItemRequisicao> gradeItemRequisicao = new ArrayList<>();

    /**
     * A unidirectional link: ID_ITEM_REQUISICAO sits on the Coleta table and is written from this
     * side. Cascade ALL saves and deletes the Coleta rows with the item, and orphanRemoval deletes
     * any row removed from the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_ITEM_REQUISICAO")
    private List<Coleta> objects = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_REQUISICAO")
    private Requisicao requisicao;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_REQUISICAO")
    private NaturezaRequisicao naturezaRequisicao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<GradeItemRequisicao> getGradeItemRequisicao() {
        return gradeItemRequisicao;
    }

    public void setGradeItemRequisicao(List<GradeItemRequisicao> gradeItemRequisicao) {
        // Hibernate rejects an orphan-removal collection whose loaded instance is no longer
        // referenced, so the new contents go through ColecaoPersistente.repor with the current
        // list passed in, and whatever it returns becomes the field.
        this.gradeItemRequisicao = ColecaoPersistente.repor(this.gradeItemRequisicao, gradeItemRequisicao);
    }

    public List<Coleta> getObjects() {
        return objects;
    }

    public void setObjects(List<Coleta> objects) {
        // Same route as setGradeItemRequisicao, for the Coleta collection.
        this.objects = ColecaoPersistente.repor(this.objects, objects);
    }

    public Requisicao getRequisicao() {
        return requisicao;
    }

    public void setRequisicao(Requisicao requisicao) {
        this.requisicao = requisicao;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public NaturezaRequisicao getNaturezaRequisicao() {
        return naturezaRequisicao;
    }

    public void setNaturezaRequisicao(NaturezaRequisicao naturezaRequisicao) {
        this.naturezaRequisicao = naturezaRequisicao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRequisicao)) {
            return false;
        }
        // Two items are equal only when both carry the same non-null key; an unsaved item equals
        // nothing but itself.
        return identificador != null && identificador.equals(((ItemRequisicao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash before the first save, so the hash of an item changes
        // once its key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
