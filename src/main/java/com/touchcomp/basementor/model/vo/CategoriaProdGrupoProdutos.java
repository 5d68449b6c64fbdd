/*
 * JPA entity for table CATEGORIA_PROD_GRUPO_PRODUTOS that links one CategoriaProduto to one
 * CaracteristicasGrupoProdutos and carries a PRINCIPAL value. Both links are plain many-to-one
 * foreign keys, so many rows can point at the same category or the same
 * CaracteristicasGrupoProdutos. Identity, hashing and text come only from the generated key.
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
@Table(name = "CATEGORIA_PROD_GRUPO_PRODUTOS")
public class CategoriaProdGrupoProdutos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CATEGORIA_PROD_GRUPO_PRODUTOS")
    @SequenceGenerator(name = "GEN_CATEGORIA_PROD_GRUPO_PRODUTOS", sequenceName = "GEN_CATEGORIA_PROD_GRUPO_PRODUT", allocationSize = 1)
    @Column(name = "ID_CATEGORIA_PROD_GRUPO_PRODUTO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PRODUTO")
    private CategoriaProduto categoriaProduto;

    /**
     * Stored as a nullable Short; this class sets no default and does not restrict the value.
     */
    @Column(name = "PRINCIPAL")
    private Short principal;

    @ManyToOne
    @JoinColumn(name = "ID_CARACTERISTICAS_GRUPO_PRODUT")
    private CaracteristicasGrupoProdutos caracteristicasGrupoProdutos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CategoriaProduto getCategoriaProduto() {
        return categoriaProduto;
    }

    public void setCategoriaProduto(CategoriaProduto categoriaProduto) {
        this.categoriaProduto = categoriaProduto;
    }

    public Short getPrincipal() {
        return principal;
    }

    public void setPrincipal(Short principal) {
        this.principal = principal;
    }

    public CaracteristicasGrupoProdutos getCaracteristicasGrupoProdutos() {
        return caracteristicasGrupoProdutos;
    }

    public void setCaracteristicasGrupoProdutos(CaracteristicasGrupoProdutos caracteristicasGrupoProdutos) {
        this.caracteristicasGrupoProdutos = caracteristicasGrupoProdutos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriaProdGrupoProdutos)) {
            return false;
        }
        // Equal only when this id is set and matches the other's. For example, ids 5 and 5 are
        // equal, while two new rows with null ids are not.
        return identificador != null && identificador.equals(((CategoriaProdGrupoProdutos) other).getIdentificador());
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
