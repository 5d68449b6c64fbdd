/*
 * Persists a NECESSIDADE_PRODUCAO row that ties a quantity of one GradeCor to a
 * SubdivisaoOSProdLinhaProd through two many-to-one foreign keys, neither of which cascades. The
 * sequence key is the identity used for equality, hashing and display.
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
@Table(name = "NECESSIDADE_PRODUCAO")
public class NecessidadeProducao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NECESSIDADE_PRODUCAO")
    @SequenceGenerator(name = "GEN_NECESSIDADE_PRODUCAO", sequenceName = "GEN_NECESSIDADE_PRODUCAO", allocationSize = 1)
    @Column(name = "ID_NECESSIDADE_PRODUCAO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * Primitive double: a new instance starts at 0.0 and the getter never returns null, unlike the
     * boxed quantity in NecessidadeCompra.
     */
    @Column(name = "QUANTIDADE")
    private double quantidade;

    /**
     * The field name subdivisaoOSLinhaProd differs from its type name, and the accessors follow
     * the field name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SUBDIVISAO_OS_LINHA_PROD")
    private SubdivisaoOSProdLinhaProd subdivisaoOSLinhaProd;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(double quantidade) {
        this.quantidade = quantidade;
    }

    public SubdivisaoOSProdLinhaProd getSubdivisaoOSLinhaProd() {
        return subdivisaoOSLinhaProd;
    }

    public void setSubdivisaoOSLinhaProd(SubdivisaoOSProdLinhaProd subdivisaoOSLinhaProd) {
        this.subdivisaoOSLinhaProd = subdivisaoOSLinhaProd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NecessidadeProducao)) {
            return false;
        }
        // The same key means equal regardless of quantidade or the links, so two loads of key 21
        // compare equal.
        return identificador != null && identificador.equals(((NecessidadeProducao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This must stay consistent with equals: any change to which fields decide equality has to
        // change the hash the same way.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
