/*
 * Persists a row that links an ItemNotaTerceiros to a LancamentoCentroCusto and a
 * NaturezaRequisicao, plus an Integer gerarRequisicao column. The cost-center entry is cascaded
 * from this row, so persisting, merging or removing this entity reaches it too. Identity comes
 * from the sequence id.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.CascadeType;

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
@Table(name = "LANC_CTO_ITEM_NOTA")
public class LancCtoItemNota implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LANC_CTO_ITEM_NOTA")
    @SequenceGenerator(name = "GEN_LANC_CTO_ITEM_NOTA", sequenceName = "GEN_LANC_CTO_ITEM_NOTA", allocationSize = 1)
    @Column(name = "ID_LANC_CTO_ITEM_NOTA")
    private Long identificador;

    /**
     * Boxed Integer that stays null until set. Whether it is a flag or a count is not defined in
     * this class.
     */
    @Column(name = "GERAR_REQUISICAO")
    private Integer gerarRequisicao;

    /**
     * CascadeType.ALL on a many-to-one includes REMOVE, so deleting this row also deletes the
     * referenced LancamentoCentroCusto. That entry should not be shared with rows that must
     * outlive this one. Persisting this row with a new, unsaved entry also persists that entry.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_LANC_CTO_CUSTO")
    private LancamentoCentroCusto lancCtoCusto;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_REQUISICAO")
    private NaturezaRequisicao naturezaRequisicao;

    /**
     * There is no cascade here, so the ItemNotaTerceiros must already be managed or be saved
     * separately.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_TERCEIROS")
    private ItemNotaTerceiros itemNotaTerceiros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Integer getGerarRequisicao() {
        return gerarRequisicao;
    }

    public void setGerarRequisicao(Integer gerarRequisicao) {
        this.gerarRequisicao = gerarRequisicao;
    }

    public LancamentoCentroCusto getLancCtoCusto() {
        return lancCtoCusto;
    }

    public void setLancCtoCusto(LancamentoCentroCusto lancCtoCusto) {
        this.lancCtoCusto = lancCtoCusto;
    }

    public NaturezaRequisicao getNaturezaRequisicao() {
        return naturezaRequisicao;
    }

    public void setNaturezaRequisicao(NaturezaRequisicao naturezaRequisicao) {
        this.naturezaRequisicao = naturezaRequisicao;
    }

    public ItemNotaTerceiros getItemNotaTerceiros() {
        return itemNotaTerceiros;
    }

    public void setItemNotaTerceiros(ItemNotaTerceiros itemNotaTerceiros) {
        this.itemNotaTerceiros = itemNotaTerceiros;
    }

    /**
     * Two unsaved instances compare unequal even when their fields match. Saved instances compare
     * by id.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LancCtoItemNota)) {
            return false;
        }
        return identificador != null && identificador.equals(((LancCtoItemNota) other).getIdentificador());
    }

    /**
     * The hash moves from the identity value to the id's hash once an id is assigned.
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
