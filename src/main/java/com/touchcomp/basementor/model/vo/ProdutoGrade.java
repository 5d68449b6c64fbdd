/*
 * Maps a row of PRODUTO_GRADE, which belongs to a Produto and owns a list of GradeCor entries. The
 * list is the inverse side of GradeCor's produtoGrade field, so each GradeCor must reference this
 * object to be stored under it. Persist, merge and remove cascade to the GradeCor rows, and an
 * entry removed from the list is deleted. Identity follows the generated identifier.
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
@Table(name = "PRODUTO_GRADE")
public class ProdutoGrade implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_GRADE")
    @SequenceGenerator(name = "GEN_PRODUTO_GRADE", sequenceName = "GEN_PRODUTO_GRADE", allocationSize = 1)
    @Column(name = "ID_PRODUTO_GRADE")
    private Long identificador;

    /**
     * The list starts empty rather than null, so getGradesCores on a new object can be added to
     * straight away.
     */
    @OneToMany(mappedBy = "produtoGrade", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeCor> gradesCores = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<GradeCor> getGradesCores() {
        return gradesCores;
    }

    public void setGradesCores(List<GradeCor> gradesCores) {
        // The field takes what ColecaoPersistente.repor returns for the old and new lists; it is
        // not set directly to the argument.
        this.gradesCores = ColecaoPersistente.repor(this.gradesCores, gradesCores);
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutoGrade)) {
            return false;
        }
        // Equality rests only on a non-null identifier. Two new grades compare equal only when
        // they are the same object.
        return identificador != null && identificador.equals(((ProdutoGrade) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Without an identifier this falls back to the identity hash, so the value changes when
        // the row is first saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
