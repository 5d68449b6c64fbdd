/*
 * JPA entity for table CELULA_PROD_CENTRO_ESTOQUE that points at one CentroEstoque and carries two
 * integer columns, UTILIZAR_COM and UTILIZAR_REQ. It has no field back to its owner. Rows are held
 * in the centroEstoque list of CelulaProdutiva, whose join column ID_CELULA_PRODUTIVA places the
 * owning key in this table.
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
@Table(name = "CELULA_PROD_CENTRO_ESTOQUE")
public class CelulaProdCentroEstoque implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CELULA_PROD_CENTRO_ESTOQUE")
    @SequenceGenerator(name = "GEN_CELULA_PROD_CENTRO_ESTOQUE", sequenceName = "GEN_CELULA_PROD_CENTRO_ESTOQUE", allocationSize = 1)
    @Column(name = "ID_CELULA_PROD_CENTRO_ESTOQUE")
    private Long identificador;

    /**
     * Many rows may reference the same CentroEstoque, and by default mapping the column is
     * nullable.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    /**
     * Both integer columns are nullable Integers with no default, so readers must handle null;
     * nothing here limits their range.
     */
    @Column(name = "UTILIZAR_COM")
    private Integer utilizarCom;

    @Column(name = "UTILIZAR_REQ")
    private Integer utilizarReq;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public Integer getUtilizarCom() {
        return utilizarCom;
    }

    public void setUtilizarCom(Integer utilizarCom) {
        this.utilizarCom = utilizarCom;
    }

    public Integer getUtilizarReq() {
        return utilizarReq;
    }

    public void setUtilizarReq(Integer utilizarReq) {
        this.utilizarReq = utilizarReq;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CelulaProdCentroEstoque)) {
            return false;
        }
        // Ids are compared with Long.equals, so values match by number rather than by reference.
        // For example, two distinct Long objects holding 200 are equal.
        return identificador != null && identificador.equals(((CelulaProdCentroEstoque) other).getIdentificador());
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
