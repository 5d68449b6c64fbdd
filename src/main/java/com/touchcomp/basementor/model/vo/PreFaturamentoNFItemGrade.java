/*
 * Maps a row of PRE_FATURAMENTO_NF_ITEM_GRADE: a quantity of one GradeCor, optionally tied to a
 * LoteFabricacao, that belongs to a PreFaturamentoNFItem. It is the owning side of that item's
 * grades collection, and equality follows the generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PRE_FATURAMENTO_NF_ITEM_GRADE")
public class PreFaturamentoNFItemGrade implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_FATURAMENTO_NF_ITEM_GRADE")
    @SequenceGenerator(name = "GEN_PRE_FATURAMENTO_NF_ITEM_GRADE", sequenceName = "GEN_PRE_FATURAMENTO_NF_ITEM_GRA", allocationSize = 1)
    @Column(name = "ID_PRE_FATURAMENTO_NF_ITEM_GRAD")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    /**
     * Starts at 0.0 on a new grade, but the setter also accepts null.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade = 0.0;

    /**
     * This join column is what links the grade to its item in the database. Adding the grade to
     * the item's grades list alone does not fill it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRE_FATURAMENTO_NF_ITEM")
    private PreFaturamentoNFItem preFaturamentoNFItem;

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

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public PreFaturamentoNFItem getPreFaturamentoNFItem() {
        return preFaturamentoNFItem;
    }

    public void setPreFaturamentoNFItem(PreFaturamentoNFItem preFaturamentoNFItem) {
        this.preFaturamentoNFItem = preFaturamentoNFItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreFaturamentoNFItemGrade)) {
            return false;
        }
        // Unsaved grades compare equal only to themselves. Saved ones compare by id, read through
        // the other object's getter.
        return identificador != null && identificador.equals(((PreFaturamentoNFItemGrade) other).getIdentificador());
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
