/*
 * Maps a child row of a PlanejamentoProdSobEnc holding three quantities for one GradeCor: needed,
 * in stock and to buy. It is the owning side of the parent's previsaoConsProdutos collection. The
 * parent's cascade saves and orphan-deletes these rows, while this entity writes the foreign key.
 * Identity follows the sequence id.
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
@Table(name = "PLANEJ_PROD_SOB_ENC_PREV_CONS_P")
public class PlanejProdSobEncPrevConsProd implements Serializable {

    /**
     * The generator name used in the mapping differs from the database sequence name;
     * GEN_PLANEJ_PROD_SOB_ENC_PREV_CO is the sequence the provider queries.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PLANEJ_PROD_SOB_ENC_PREV_CONS_P")
    @SequenceGenerator(name = "GEN_PLANEJ_PROD_SOB_ENC_PREV_CONS_P", sequenceName = "GEN_PLANEJ_PROD_SOB_ENC_PREV_CO", allocationSize = 1)
    @Column(name = "ID_PLANEJ_PROD_SOB_ENC_PREV_CON")
    private Long identificador;

    /**
     * ID_PLANEJAMENTO_PROD_SOB_ENC is written from this field alone. Adding the row to the
     * parent's list without also setting this reference leaves the column null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANEJAMENTO_PROD_SOB_ENC")
    private PlanejamentoProdSobEnc planejamentoProdSobEnc;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public PlanejamentoProdSobEnc getPlanejamentoProdSobEnc() {
        return planejamentoProdSobEnc;
    }

    public void setPlanejamentoProdSobEnc(PlanejamentoProdSobEnc planejamentoProdSobEnc) {
        this.planejamentoProdSobEnc = planejamentoProdSobEnc;
    }

    /**
     * There is no cascade, so the GradeCor must already be persistent when this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    /**
     * The three quantities are nullable Double values; nothing in this class computes them,
     * relates them or rejects negative values.
     */
    @Column(name = "QUANTIDADE_NECESSARIA")
    private Double quantidadeNecessaria;

    public Double getQuantidadeNecessaria() {
        return quantidadeNecessaria;
    }

    public void setQuantidadeNecessaria(Double quantidadeNecessaria) {
        this.quantidadeNecessaria = quantidadeNecessaria;
    }

    @Column(name = "QUANTIDADE_ESTOQUE")
    private Double quantidadeEstoque;

    public Double getQuantidadeEstoque() {
        return quantidadeEstoque;
    }

    public void setQuantidadeEstoque(Double quantidadeEstoque) {
        this.quantidadeEstoque = quantidadeEstoque;
    }

    @Column(name = "QUANTIDADE_COMPRAR")
    private Double quantidadeComprar;

    public Double getQuantidadeComprar() {
        return quantidadeComprar;
    }

    public void setQuantidadeComprar(Double quantidadeComprar) {
        this.quantidadeComprar = quantidadeComprar;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanejProdSobEncPrevConsProd)) {
            return false;
        }
        // A null id makes this false for any other object, so unsaved rows never match each other.
        return identificador != null && identificador.equals(((PlanejProdSobEncPrevConsProd) other).getIdentificador());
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
