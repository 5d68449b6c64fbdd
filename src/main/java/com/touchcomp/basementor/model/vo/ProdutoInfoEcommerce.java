/*
 * Holds e-commerce data in PRODUTO_INFO_ECOMMERCE: two Short columns, an update timestamp, two day
 * counts, a SKU and a resource URI. The class maps no relationship to any other entity. Every
 * setter stores its argument as given, with no null, range or length check. Equality, hashing and
 * text form follow the sequence-generated identifier, as in the other entities of this package.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PRODUTO_INFO_ECOMMERCE")
public class ProdutoInfoEcommerce implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_INFO_ECOMMERCE")
    @SequenceGenerator(name = "GEN_PRODUTO_INFO_ECOMMERCE", sequenceName = "GEN_PRODUTO_INFO_ECOMMERCE", allocationSize = 1)
    @Column(name = "ID_PRODUTO_INFO_ECOMMERCE")
    private Long identificador;

    /**
     * Short rather than boolean, so the column can hold any value from -32768 to 32767 or null. No
     * mapping to true or false is done in this class.
     */
    @Column(name = "BLOQUEADO")
    private Short bloqueado;

    /**
     * The setter keeps the caller's Timestamp reference, and Timestamp is mutable. Changing that
     * object afterwards also changes this field.
     */
    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Column(name = "DESTAQUE")
    private Short destaque;

    /**
     * These counts are Integer and may be null. Nothing here stops negative values or requires the
     * in-stock count to be smaller than the out-of-stock one.
     */
    @Column(name = "DIAS_ENVIO_EM_ESTOQUE")
    private Integer diasEnvioEmEstoque;

    @Column(name = "DIAS_ENVIO_SEM_ESTOQUE")
    private Integer diasEnvioSemEstoque;

    /**
     * The length of 255 describes the column only. The setter does not trim a longer value, so any
     * limit is applied when the row is written.
     */
    @Column(name = "SKU", length = 255)
    private String sku;

    @Column(name = "URI_RESOURCE", length = 255)
    private String uriResource;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(Short bloqueado) {
        this.bloqueado = bloqueado;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Short getDestaque() {
        return destaque;
    }

    public void setDestaque(Short destaque) {
        this.destaque = destaque;
    }

    public Integer getDiasEnvioEmEstoque() {
        return diasEnvioEmEstoque;
    }

    public void setDiasEnvioEmEstoque(Integer diasEnvioEmEstoque) {
        this.diasEnvioEmEstoque = diasEnvioEmEstoque;
    }

    public Integer getDiasEnvioSemEstoque() {
        return diasEnvioSemEstoque;
    }

    public void setDiasEnvioSemEstoque(Integer diasEnvioSemEstoque) {
        this.diasEnvioSemEstoque = diasEnvioSemEstoque;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getUriResource() {
        return uriResource;
    }

    public void setUriResource(String uriResource) {
        this.uriResource = uriResource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutoInfoEcommerce)) {
            return false;
        }
        // Unsaved objects, whose identifier is null, are equal only to themselves, even when SKU
        // and every other column match.
        return identificador != null && identificador.equals(((ProdutoInfoEcommerce) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identifier's hash once it is set and the identity hash before that, so the
        // value changes after the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the identifier. For example, an unsaved instance prints "null" and a saved
        // one with id 12 prints "12".
        return String.valueOf(identificador);
    }
}
