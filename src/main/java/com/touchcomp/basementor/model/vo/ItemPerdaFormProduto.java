/*
 * Maps one row of ITEM_PERDA_FORM_PRODUTO to a JPA entity holding a Double estimate, a Short
 * column and three many-to-one links, two of which point at GradeFormulaProduto through different
 * foreign key columns. The persistence provider fills the fields through the annotations, and
 * callers read or replace them through plain getters and setters that do no checks. The
 * sequence-generated identificador is the only thing that equals, hashCode and toString look at.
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
@Table(name = "ITEM_PERDA_FORM_PRODUTO")
public class ItemPerdaFormProduto implements Serializable {

    /**
     * The generator attribute must match the SequenceGenerator name, not the database sequence
     * name. An allocationSize of 1 makes each insert take exactly one value from the sequence, so
     * no id range is cached in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PERDA_FORM_PRODUTO")
    @SequenceGenerator(name = "GEN_ITEM_PERDA_FORM_PRODUTO", sequenceName = "GEN_ITEM_PERDA_FORM_PRODUTO", allocationSize = 1)
    @Column(name = "ID_ITEM_PERDA_FORM_PRODUTO")
    private Long identificador;

    @Column(name = "ESTIMATIVA")
    private Double estimativa;

    /**
     * Both this field and gradeFormulaProduto reference GradeFormulaProduto and differ only by
     * join column, so swapping the two setters swaps the stored foreign keys.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO_PERDA")
    private GradeFormulaProduto gradeFormulaProdutoPerda;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PRODUCAO")
    private TipoProducao tipoProducao;

    @Column(name = "TIPOS_DEFEITOS")
    private Short tiposDefeitos;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getEstimativa() {
        return estimativa;
    }

    public void setEstimativa(Double estimativa) {
        this.estimativa = estimativa;
    }

    public GradeFormulaProduto getGradeFormulaProdutoPerda() {
        return gradeFormulaProdutoPerda;
    }

    public void setGradeFormulaProdutoPerda(GradeFormulaProduto gradeFormulaProdutoPerda) {
        this.gradeFormulaProdutoPerda = gradeFormulaProdutoPerda;
    }

    public TipoProducao getTipoProducao() {
        return tipoProducao;
    }

    public void setTipoProducao(TipoProducao tipoProducao) {
        this.tipoProducao = tipoProducao;
    }

    public Short getTiposDefeitos() {
        return tiposDefeitos;
    }

    public void setTiposDefeitos(Short tiposDefeitos) {
        this.tiposDefeitos = tiposDefeitos;
    }

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    /**
     * Two instances match only when both carry the same non-null identificador, so two unsaved
     * objects are never equal even with identical fields. The instanceof test also rejects null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPerdaFormProduto)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemPerdaFormProduto) other).getIdentificador());
    }

    /**
     * Uses the identity hash while identificador is null, so the hash changes once an id is
     * assigned on persist; for id 42 it becomes 42.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the identifier, so an unsaved instance prints "null".
        return String.valueOf(identificador);
    }
}
