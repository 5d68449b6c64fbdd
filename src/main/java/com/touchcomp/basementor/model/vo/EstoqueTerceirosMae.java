/*
 * Maps table ESTOQUE_TERCEIROS_MAE to an entity with a sequence-generated key and two optional
 * many-to-one links, one to a GradeItemNotaFiscalPropria and one to a GradeItemNotaTerceiros.
 * EstoqueTerceiros does not reference this type, because its own mae field points back to
 * ESTOQUE_TERCEIROS. Equality and hashing follow the key, and the printed form is the key.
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
@Table(name = "ESTOQUE_TERCEIROS_MAE")
public class EstoqueTerceirosMae implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESTOQUE_TERCEIROS_MAE")
    @SequenceGenerator(name = "GEN_ESTOQUE_TERCEIROS_MAE", sequenceName = "GEN_ESTOQUE_TERCEIROS_MAE", allocationSize = 1)
    @Column(name = "ID_ESTOQUE_TERCEIROS_MAE")
    private Long identificador;

    /**
     * Each link loads the entity whose key is in its join column. With no cascade, saving or
     * deleting this row never saves or deletes the grade item.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_ITEM_NOTA_PROPRIA")
    private GradeItemNotaFiscalPropria gradeItemNotaPropria;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_ITEM_NOTA_TERCEIROS")
    private GradeItemNotaTerceiros gradeItemNotaTerceiros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeItemNotaFiscalPropria getGradeItemNotaPropria() {
        return gradeItemNotaPropria;
    }

    public void setGradeItemNotaPropria(GradeItemNotaFiscalPropria gradeItemNotaPropria) {
        this.gradeItemNotaPropria = gradeItemNotaPropria;
    }

    public GradeItemNotaTerceiros getGradeItemNotaTerceiros() {
        return gradeItemNotaTerceiros;
    }

    public void setGradeItemNotaTerceiros(GradeItemNotaTerceiros gradeItemNotaTerceiros) {
        this.gradeItemNotaTerceiros = gradeItemNotaTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EstoqueTerceirosMae)) {
            return false;
        }
        return identificador != null && identificador.equals(((EstoqueTerceirosMae) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the key, or "null" for an unsaved instance, so printed output cannot tell two
     * unsaved rows apart.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
