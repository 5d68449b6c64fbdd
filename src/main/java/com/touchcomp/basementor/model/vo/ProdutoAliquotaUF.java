/*
 * Maps one row of PRODUTO_ALIQUOTA_UF, which ties a Produto and a UnidadeFederativa to an ICMS
 * rate and to a list of ProdutoAliquotaUFCST children. The foreign key is held by the children. A
 * child is stored under this row only when its own produtoAliquotaUF field points here, so adding
 * it to cstPrincipal alone does not fill that column. Persist, merge and remove cascade to the
 * children, and a child taken out of the list is deleted as an orphan.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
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

@Entity
@Table(name = "PRODUTO_ALIQUOTA_UF")
public class ProdutoAliquotaUF implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_ALIQUOTA_UF")
    @SequenceGenerator(name = "GEN_PRODUTO_ALIQUOTA_UF", sequenceName = "GEN_PRODUTO_ALIQUOTA_UF", allocationSize = 1)
    @Column(name = "ID_PRODUTO_ALIQUOTA_UF")
    private Long identificador;

    @OneToMany(mappedBy = "produtoAliquotaUF", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProdutoAliquotaUFCST> cstPrincipal = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_UF")
    private UnidadeFederativa uf;

    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ProdutoAliquotaUFCST> getCstPrincipal() {
        return cstPrincipal;
    }

    public void setCstPrincipal(List<ProdutoAliquotaUFCST> cstPrincipal) {
        // The field is not overwritten with the argument: it keeps whatever
        // ColecaoPersistente.repor returns when given the current list and the new one.
        this.cstPrincipal = ColecaoPersistente.repor(this.cstPrincipal, cstPrincipal);
    }

    public UnidadeFederativa getUf() {
        return uf;
    }

    public void setUf(UnidadeFederativa uf) {
        this.uf = uf;
    }

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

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
        if (!(other instanceof ProdutoAliquotaUF)) {
            return false;
        }
        // An unsaved instance has a null identifier and equals only itself. Saved instances
        // compare by identifier, so two separately loaded copies with id 7 are equal.
        return identificador != null && identificador.equals(((ProdutoAliquotaUF) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This mirrors equals, but the value changes once the identifier is assigned, so the hash
        // before and after the first save differs.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
