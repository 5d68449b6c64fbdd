/*
 * Persists PARAM_CTB_REQUISICAO rows, each tying an Empresa, a Produto and a NaturezaRequisicao
 * together through three foreign keys, with a sequence-generated identifier. The class holds only
 * these links and has no selection or validation logic of its own. Identity, hashing and the text
 * form rest on the identifier alone.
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

/**
 * Accounting parametrization of requisitions: the requisition nature a product (or every product,
 * when none is set) may be requested with in a company.
 */
@Entity
@Table(name = "PARAM_CTB_REQUISICAO")
public class ParamCtbRequisicao implements Serializable {

    /**
     * Each insert takes a single value from GEN_PARAM_CTB_REQUISICAO, as allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAM_CTB_REQUISICAO")
    @SequenceGenerator(name = "GEN_PARAM_CTB_REQUISICAO", sequenceName = "GEN_PARAM_CTB_REQUISICAO", allocationSize = 1)
    @Column(name = "ID_PARAM_CTB_REQUISICAO")
    private Long identificador;

    /**
     * No optional=false or nullable=false is declared on any of the three associations. The
     * mapping itself therefore lets a row be saved with a null Empresa, Produto or
     * NaturezaRequisicao.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * A null produto is stored as a null ID_PRODUTO. This class attaches no meaning to that case;
     * any such meaning is decided by whatever code reads these rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_REQUISICAO")
    private NaturezaRequisicao naturezaRequisicao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public NaturezaRequisicao getNaturezaRequisicao() {
        return naturezaRequisicao;
    }

    public void setNaturezaRequisicao(NaturezaRequisicao naturezaRequisicao) {
        this.naturezaRequisicao = naturezaRequisicao;
    }

    /**
     * Two rows with the same Empresa, Produto and NaturezaRequisicao but different identifiers are
     * unequal. Duplicate combinations are not detected here.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamCtbRequisicao)) {
            return false;
        }
        return identificador != null && identificador.equals(((ParamCtbRequisicao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the identifier is first set, so don't save an instance while it is
        // stored as a key in a hash-based collection.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier and never reads the three associations.
        return String.valueOf(identificador);
    }
}
