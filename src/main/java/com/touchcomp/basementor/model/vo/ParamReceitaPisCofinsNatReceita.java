/*
 * Maps PARAM_RECEITA_PIS_COFINS_NAT_RE rows, each linking one ParamReceitaPisCofinsCST to one
 * Produto by foreign keys. Unlike the CST rows, these are not owned by any collection shown here,
 * so they are saved and removed on their own. Comparison, hashing and text use only the
 * identifier.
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
@Table(name = "PARAM_RECEITA_PIS_COFINS_NAT_RE")
public class ParamReceitaPisCofinsNatReceita implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAM_RECEITA_PIS_COFINS_NAT_RE")
    @SequenceGenerator(name = "GEN_PARAM_RECEITA_PIS_COFINS_NAT_RE", sequenceName = "GEN_PARAM_RECEITA_PIS_COFINS_NA", allocationSize = 1)
    @Column(name = "ID_PARAM_RECEITA_PIS_COFINS_NAT")
    private Long identificador;

    /**
     * A many-to-one back to a CST row: several of these rows may point at the same CST, and the
     * link is nullable in the mapping.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PARAM_RECEITA_PIS_COFINS_CST")
    private ParamReceitaPisCofinsCST paramReceitaPisCofinsCST;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ParamReceitaPisCofinsCST getParamReceitaPisCofinsCST() {
        return paramReceitaPisCofinsCST;
    }

    public void setParamReceitaPisCofinsCST(ParamReceitaPisCofinsCST paramReceitaPisCofinsCST) {
        this.paramReceitaPisCofinsCST = paramReceitaPisCofinsCST;
    }

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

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
        if (!(other instanceof ParamReceitaPisCofinsNatReceita)) {
            return false;
        }
        // Two rows for the same CST and Produto are still unequal unless their identifiers match,
        // so duplicate pairs are not caught here.
        return identificador != null && identificador.equals(((ParamReceitaPisCofinsNatReceita) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is identity-based until the identifier is set, then follows the identifier, so
        // it changes across the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier and does not load the CST or the Produto.
        return String.valueOf(identificador);
    }
}
