/*
 * Maps one row of GRADE_FORM_PROD_TP_SPED_PROD as a JPA entity that attaches a TipoProducaoSped to
 * a GradeFormulaProduto. It is the owning side of GradeFormulaProduto.gradeFormProdTpSpedProd, so
 * the parent list and this object's gradeFormulaProduto field must agree. Equality and the printed
 * form come only from the generated identificador.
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
@Table(name = "GRADE_FORM_PROD_TP_SPED_PROD")
public class GradeFormProdTpSpedProd implements Serializable {

    /**
     * Each insert draws one sequence value (allocationSize 1). The shortened sequenceName must
     * match the database sequence exactly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_FORM_PROD_TP_SPED_PROD")
    @SequenceGenerator(name = "GEN_GRADE_FORM_PROD_TP_SPED_PROD", sequenceName = "GEN_GRADE_FORM_PROD_TP_SPED_PRO", allocationSize = 1)
    @Column(name = "ID_GRADE_FORM_PROD_TP_SPED_PROD")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PRODUCAO_SPED")
    private TipoProducaoSped tipoProducaoSped;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TipoProducaoSped getTipoProducaoSped() {
        return tipoProducaoSped;
    }

    public void setTipoProducaoSped(TipoProducaoSped tipoProducaoSped) {
        this.tipoProducaoSped = tipoProducaoSped;
    }

    /**
     * Declared after the accessors but mapped the same as the other fields. The formula's mappedBy
     * points here, so this field, not the list, supplies ID_GRADE_FORMULA_PRODUTO.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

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
        if (!(other instanceof GradeFormProdTpSpedProd)) {
            return false;
        }
        // A null identifier makes the result false for every object except this same instance.
        return identificador != null && identificador.equals(((GradeFormProdTpSpedProd) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Returns the identity hash until the identifier is set, then the Long's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
