/*
 * Maps a link row between a RelacionamentoPessoaGC and an ItemPlanejamentoProdSobEnc, each held in
 * its own nullable foreign-key column. Neither reference cascades, so both targets must already be
 * persistent when this row is flushed. Identity follows the sequence id.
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
@Table(name = "PLANEJAMENTO_PROD_SOB_ENC_REL")
public class PlanejamentoProdSobEncRel implements Serializable {

    /**
     * The database sequence name is shorter than the generator name in the mapping;
     * GEN_PLANEJAMENTO_PROD_SOB_ENC_R is the sequence the provider queries.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PLANEJAMENTO_PROD_SOB_ENC_REL")
    @SequenceGenerator(name = "GEN_PLANEJAMENTO_PROD_SOB_ENC_REL", sequenceName = "GEN_PLANEJAMENTO_PROD_SOB_ENC_R", allocationSize = 1)
    @Column(name = "ID_PLANEJAMENTO_PROD_SOB_ENC_RE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTO_PESSOA_GC")
    private RelacionamentoPessoaGC relacionamentoPessoaGC;

    /**
     * Setting this reference is what fills ID_ITEM_PLAN_PROD_SOB_ENC on save.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PLAN_PROD_SOB_ENC")
    private ItemPlanejamentoProdSobEnc itemPlanProdSobEnc;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public RelacionamentoPessoaGC getRelacionamentoPessoaGC() {
        return relacionamentoPessoaGC;
    }

    public void setRelacionamentoPessoaGC(RelacionamentoPessoaGC relacionamentoPessoaGC) {
        this.relacionamentoPessoaGC = relacionamentoPessoaGC;
    }

    public ItemPlanejamentoProdSobEnc getItemPlanProdSobEnc() {
        return itemPlanProdSobEnc;
    }

    public void setItemPlanProdSobEnc(ItemPlanejamentoProdSobEnc itemPlanProdSobEnc) {
        this.itemPlanProdSobEnc = itemPlanProdSobEnc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanejamentoProdSobEncRel)) {
            return false;
        }
        // A null id makes this false for every object except this one.
        return identificador != null && identificador.equals(((PlanejamentoProdSobEncRel) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash before persist and the id's hash after, so the value changes when
        // the id is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
