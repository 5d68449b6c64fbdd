/*
 * Maps one row of ITEM_COMUNICADO_PRODUCAO: a Produto line within a ComunicadoProducao, tied to a
 * CentroEstoque and optionally to a PreFaturamentoNFItem. It owns two child lists, grade rows and
 * Requisicao rows, both cascaded and orphan-removed, so saving or deleting the item carries its
 * children with it. Both list setters hand the new list to ColecaoPersistente.repor rather than
 * assigning it.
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
@Table(name = "ITEM_COMUNICADO_PRODUCAO")
public class ItemComunicadoProducao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_COMUNICADO_PRODUCAO")
    @SequenceGenerator(name = "GEN_ITEM_COMUNICADO_PRODUCAO", sequenceName = "GEN_ITEM_COMUNICADO_PRODUCAO", allocationSize = 1)
    @Column(name = "ID_ITEM_COMUNICADO_PRODUCAO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    /**
     * The child's itemComunicadoProducao field owns the foreign key, so each
     * GradeItemComunicadoProducao added here must point back to this item. Removing one from the
     * list deletes it on flush.
     */
    @OneToMany(mappedBy = "itemComunicadoProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeItemComunicadoProducao> gradeItemComunicadoProducao = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PRE_FATURAMENTO_NF_ITEM")
    private PreFaturamentoNFItem preFaturamentoNFItem;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @ManyToOne
    @JoinColumn(name = "ID_COMUNICADO_PRODUCAO")
    private ComunicadoProducao comunicadoProducao;

    /**
     * length 255 only shapes the column definition. No code here shortens a longer value, so the
     * database decides what happens to it.
     */
    @Column(name = "ITENS_OUTROS_CUSTOS", length = 255)
    private String itensOutrosCustos;

    /**
     * Follows the same ownership rule as the grade list: each Requisicao's itemComunicadoProducao
     * must be this item. Cascade ALL with orphan removal means requisitions dropped from the list
     * are deleted.
     */
    @OneToMany(mappedBy = "itemComunicadoProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Requisicao> requisicoes = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public List<GradeItemComunicadoProducao> getGradeItemComunicadoProducao() {
        return gradeItemComunicadoProducao;
    }

    /**
     * Passes the current list and the new one to ColecaoPersistente.repor and keeps the list it
     * returns, instead of replacing the reference directly.
     */
    public void setGradeItemComunicadoProducao(List<GradeItemComunicadoProducao> gradeItemComunicadoProducao) {
        this.gradeItemComunicadoProducao = ColecaoPersistente.repor(this.gradeItemComunicadoProducao, gradeItemComunicadoProducao);
    }

    public PreFaturamentoNFItem getPreFaturamentoNFItem() {
        return preFaturamentoNFItem;
    }

    public void setPreFaturamentoNFItem(PreFaturamentoNFItem preFaturamentoNFItem) {
        this.preFaturamentoNFItem = preFaturamentoNFItem;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public ComunicadoProducao getComunicadoProducao() {
        return comunicadoProducao;
    }

    public void setComunicadoProducao(ComunicadoProducao comunicadoProducao) {
        this.comunicadoProducao = comunicadoProducao;
    }

    public String getItensOutrosCustos() {
        return itensOutrosCustos;
    }

    public void setItensOutrosCustos(String itensOutrosCustos) {
        this.itensOutrosCustos = itensOutrosCustos;
    }

    public List<Requisicao> getRequisicoes() {
        return requisicoes;
    }

    /**
     * Handled like setGradeItemComunicadoProducao, through ColecaoPersistente.repor.
     */
    public void setRequisicoes(List<Requisicao> requisicoes) {
        this.requisicoes = ColecaoPersistente.repor(this.requisicoes, requisicoes);
    }

    /**
     * Equality uses only non-null ids, not produto or the child lists.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemComunicadoProducao)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemComunicadoProducao) other).getIdentificador());
    }

    /**
     * Uses the identity hash until persisted. The id-based hash never walks the child lists.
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
