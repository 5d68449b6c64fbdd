/*
 * Maps PREV_OCUP_TIPO_RECURSO_PCP, which links a FaseProdutivaTpRecurso, a PeriodoProducao and a
 * SubdivisaoOSProdLinhaProd to an hour count and a resource quantity. Values are stored exactly as
 * set, and equality rests on the sequence-generated identificador.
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
@Table(name = "PREV_OCUP_TIPO_RECURSO_PCP")
public class PrevOcupTipoRecursoPCP implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PREV_OCUP_TIPO_RECURSO_PCP")
    @SequenceGenerator(name = "GEN_PREV_OCUP_TIPO_RECURSO_PCP", sequenceName = "GEN_PREV_OCUP_TIPO_RECURSO_PCP", allocationSize = 1)
    @Column(name = "ID_PREV_OCUP_TIPO_RECURSO_PCP")
    private Long identificador;

    /**
     * The field is named faseProdTipoRecursoPCP but holds a FaseProdutivaTpRecurso. JPQL must use
     * the field name, while SQL uses ID_FASE_PROD_TIPO_RECURSO_PCP.
     */
    @ManyToOne
    @JoinColumn(name = "ID_FASE_PROD_TIPO_RECURSO_PCP")
    private FaseProdutivaTpRecurso faseProdTipoRecursoPCP;

    /**
     * Primitive double, so it starts at 0.0 and can never hold null.
     */
    @Column(name = "NUMERO_HORAS")
    private double numeroHoras;

    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_PRODUCAO")
    private PeriodoProducao periodoProducao;

    /**
     * Stored as a double rather than an integer count, so fractional quantities are kept as given.
     * The default is 0.0.
     */
    @Column(name = "QUANTIDADE_RECURSOS")
    private double quantidadeRecursos;

    /**
     * Uses the same column name as the subdivision link in PrevOcupCelulaProdutiva. Property-based
     * queries use the field name, not the column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SUBDIVISAO_OS_LIN_PROD")
    private SubdivisaoOSProdLinhaProd subdivisaoOsLinProd;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public FaseProdutivaTpRecurso getFaseProdTipoRecursoPCP() {
        return faseProdTipoRecursoPCP;
    }

    public void setFaseProdTipoRecursoPCP(FaseProdutivaTpRecurso faseProdTipoRecursoPCP) {
        this.faseProdTipoRecursoPCP = faseProdTipoRecursoPCP;
    }

    public double getNumeroHoras() {
        return numeroHoras;
    }

    public void setNumeroHoras(double numeroHoras) {
        this.numeroHoras = numeroHoras;
    }

    public PeriodoProducao getPeriodoProducao() {
        return periodoProducao;
    }

    public void setPeriodoProducao(PeriodoProducao periodoProducao) {
        this.periodoProducao = periodoProducao;
    }

    public double getQuantidadeRecursos() {
        return quantidadeRecursos;
    }

    public void setQuantidadeRecursos(double quantidadeRecursos) {
        this.quantidadeRecursos = quantidadeRecursos;
    }

    public SubdivisaoOSProdLinhaProd getSubdivisaoOsLinProd() {
        return subdivisaoOsLinProd;
    }

    public void setSubdivisaoOsLinProd(SubdivisaoOSProdLinhaProd subdivisaoOsLinProd) {
        this.subdivisaoOsLinProd = subdivisaoOsLinProd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrevOcupTipoRecursoPCP)) {
            return false;
        }
        // Returns false whenever this identificador is null, unless other is the very same object.
        return identificador != null && identificador.equals(((PrevOcupTipoRecursoPCP) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Switches from the identity hash to the id hash once identificador is set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
