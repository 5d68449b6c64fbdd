/*
 * Maps ITEM_PROD_NFC_TE rows that record a product name and code as free text, together with
 * references to a UnidadeMedida and a Pessoa. ItemProdNFCTeInf rows point at this class, but it
 * keeps no collection of them, so nothing cascades from here. Equality uses the generated
 * identificador, while toString prefers the linked Pessoa.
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
@Table(name = "ITEM_PROD_NFC_TE")
public class ItemProdNFCTe implements Serializable {

    /**
     * The generator and sequence share one name here, and allocationSize 1 draws one sequence
     * value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PROD_NFC_TE")
    @SequenceGenerator(name = "GEN_ITEM_PROD_NFC_TE", sequenceName = "GEN_ITEM_PROD_NFC_TE", allocationSize = 1)
    @Column(name = "ID_ITEM_PROD_NFC_TE")
    private Long identificador;

    /**
     * Both text columns accept up to 255 characters by schema definition only, since the setters
     * do not enforce it.
     */
    @Column(name = "NOME_PRODUTO", length = 255)
    private String nomeProduto;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA")
    private UnidadeMedida unidadeMedida;

    @Column(name = "COD_PRODUTO", length = 255)
    private String codProduto;

    /**
     * Also drives toString below, even though equals and hashCode ignore it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNomeProduto() {
        return nomeProduto;
    }

    public void setNomeProduto(String nomeProduto) {
        this.nomeProduto = nomeProduto;
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public String getCodProduto() {
        return codProduto;
    }

    public void setCodProduto(String codProduto) {
        this.codProduto = codProduto;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    /**
     * Two items with the same Pessoa and product code are still different unless their
     * identificador values are equal and non-null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemProdNFCTe)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemProdNFCTe) other).getIdentificador());
    }

    /**
     * Switches from the identity hash to the id's hash once the entity has been saved.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the Pessoa's own text when one is linked, so two items sharing a Pessoa print
        // alike. An unsaved item with no Pessoa prints "null".
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
