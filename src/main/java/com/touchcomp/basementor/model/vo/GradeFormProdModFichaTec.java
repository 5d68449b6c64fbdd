/*
 * Maps one row of GRADE_FORM_PROD_MOD_FICHA_TEC as a JPA entity that links a GradeFormulaProduto
 * to a ModeloFichaTecnica and carries an integer type code. This class owns the many-to-one side
 * that GradeFormulaProduto.fichasTecnicas names in its mappedBy. The foreign key to the formula
 * row is therefore written from this object's gradeFormulaProduto field. equals, hashCode and
 * toString all rest on the sequence-generated identificador.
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
@Table(name = "GRADE_FORM_PROD_MOD_FICHA_TEC")
public class GradeFormProdModFichaTec implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_FORM_PROD_MOD_FICHA_TEC")
    @SequenceGenerator(name = "GEN_GRADE_FORM_PROD_MOD_FICHA_TEC", sequenceName = "GEN_GRADE_FORM_PROD_MOD_FICHA_T", allocationSize = 1)
    @Column(name = "ID_GRADE_FORM_PROD_MOD_FICHA_TE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FICHA_TECNICA")
    private ModeloFichaTecnica modeloFichaTecnica;

    /**
     * Held as a nullable Integer with no range check here, so any integer or null reaches the
     * column.
     */
    @Column(name = "TIPO_FICHA_TEC")
    private Integer tipoFichaTec;

    /**
     * The child must point at its formula through this field. Adding it only to the parent's list
     * leaves ID_GRADE_FORMULA_PRODUTO null on insert.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ModeloFichaTecnica getModeloFichaTecnica() {
        return modeloFichaTecnica;
    }

    public void setModeloFichaTecnica(ModeloFichaTecnica modeloFichaTecnica) {
        this.modeloFichaTecnica = modeloFichaTecnica;
    }

    public Integer getTipoFichaTec() {
        return tipoFichaTec;
    }

    public void setTipoFichaTec(Integer tipoFichaTec) {
        this.tipoFichaTec = tipoFichaTec;
    }

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeFormProdModFichaTec)) {
            return false;
        }
        // Two unsaved instances (null identifier) are equal only when they are the same object.
        // Once saved, any two instances with the same identifier are equal, including subclass
        // instances, because of the instanceof test.
        return identificador != null && identificador.equals(((GradeFormProdModFichaTec) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash until an identifier exists, so the value changes when
        // the row is first saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // An unsaved instance prints as the four-letter text null, because String.valueOf receives
        // a null Long.
        return String.valueOf(identificador);
    }
}
