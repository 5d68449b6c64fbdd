/*
 * Maps a GRADE_COR row pairing a ProdutoGrade with a Cor, and builds a readable label from the
 * product name and the colour name.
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
@Table(name = "GRADE_COR")
public class GradeCor implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_COR")
    @SequenceGenerator(name = "GEN_GRADE_COR", sequenceName = "GEN_GRADE_COR", allocationSize = 1)
    @Column(name = "ID_GRADE_COR")
    private Long identificador;

    /**
     * No cascade on either reference, so both are saved separately.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO_GRADE")
    private ProdutoGrade produtoGrade;

    @ManyToOne
    @JoinColumn(name = "ID_COR")
    private Cor cor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ProdutoGrade getProdutoGrade() {
        return produtoGrade;
    }

    public void setProdutoGrade(ProdutoGrade produtoGrade) {
        this.produtoGrade = produtoGrade;
    }

    public Cor getCor() {
        return cor;
    }

    public void setCor(Cor cor) {
        this.cor = cor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeCor)) {
            return false;
        }
        // Without a key, only the same object is equal.
        return identificador != null && identificador.equals(((GradeCor) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the key is assigned on save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The label needs both a ProdutoGrade and its product, otherwise it falls back to the key.
        // Example: product name "Camisa" with colour "Azul" gives "Camisa - Azul", and with no Cor
        // just "Camisa"; the " - " separator is added only when a Cor is set.
        return produtoGrade != null && produtoGrade.getProduto() != null
                ? produtoGrade.getProduto().getNome() + (cor != null ? " - " + cor.getNome() : "") : String.valueOf(identificador);
    }
}
