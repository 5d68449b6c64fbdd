/*
 * Maps INF_ADICIONAL_PRODUTO, which ties a Produto and an Empresa to a registration timestamp and
 * a list of InfAdicionalProdInf entries. The list is unidirectional: ID_INF_ADICIONAL_PRODUTO sits
 * in the child table but is managed from here, and saves, deletes and removals from the list
 * cascade to the entries. Equality uses the key, and toString shows the product when one is set.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "INF_ADICIONAL_PRODUTO")
public class InfAdicionalProduto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INF_ADICIONAL_PRODUTO")
    @SequenceGenerator(name = "GEN_INF_ADICIONAL_PRODUTO", sequenceName = "GEN_INF_ADICIONAL_PRODUTO", allocationSize = 1)
    @Column(name = "ID_INF_ADICIONAL_PRODUTO")
    private Long identificador;

    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    /**
     * InfAdicionalProdInf has no field back to this class, so this list alone sets and clears
     * ID_INF_ADICIONAL_PRODUTO on the child rows, and orphanRemoval deletes an entry dropped from
     * it.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_INF_ADICIONAL_PRODUTO")
    private List<InfAdicionalProdInf> infAdicionalProdInf = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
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

    public List<InfAdicionalProdInf> getInfAdicionalProdInf() {
        return infAdicionalProdInf;
    }

    public void setInfAdicionalProdInf(List<InfAdicionalProdInf> infAdicionalProdInf) {
        // The field takes the list returned by ColecaoPersistente.repor for the current and
        // incoming lists.
        this.infAdicionalProdInf = ColecaoPersistente.repor(this.infAdicionalProdInf, infAdicionalProdInf);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfAdicionalProduto)) {
            return false;
        }
        // Only keys are compared. Two products with key 4 are equal even if their Produto differs.
        return identificador != null && identificador.equals(((InfAdicionalProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Unlike the identity-hash fallback elsewhere, every unsaved instance hashes to 0. They
        // still stay unequal, so a hash set keeps them all but files them under the same hash.
        return identificador != null ? identificador.hashCode() : 0;
    }

    @Override
    public String toString() {
        // With produto set, this prints the product's own text. Otherwise it prints the key, or
        // "null" before saving.
        return produto != null ? produto.toString() : String.valueOf(identificador);
    }
}
