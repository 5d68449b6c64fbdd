/*
 * Maps one row of CLAS_PROD_PERIG_DE_PARA_ITEM, which holds a product code, a CNPJ and a
 * classification string as plain text columns with no relation to other entities. Identity rests
 * only on the generated identificador: equals and hashCode both use it once it is set, and fall
 * back to object identity before the row is saved.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CLAS_PROD_PERIG_DE_PARA_ITEM")
public class ClasProdPerigDeParaItem implements Serializable {

    /**
     * The id comes from the database sequence named in sequenceName, which differs from the
     * generator name used inside JPA. With allocationSize 1, each insert draws exactly one value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLAS_PROD_PERIG_DE_PARA_ITEM")
    @SequenceGenerator(name = "GEN_CLAS_PROD_PERIG_DE_PARA_ITEM", sequenceName = "GEN_CLAS_PROD_PERIG_DE_PARA_ITE", allocationSize = 1)
    @Column(name = "ID_CLAS_PROD_PERIG_DE_PARA_ITEM")
    private Long identificador;

    @Column(name = "CODIGO_PRODUTO", length = 255)
    private String codigoProduto;

    @Column(name = "CNPJ", length = 255)
    private String cnpj;

    @Column(name = "CLAS_PRODUTOS_PERIGOSOS", length = 255)
    private String clasProdutosPerigosos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getClasProdutosPerigosos() {
        return clasProdutosPerigosos;
    }

    public void setClasProdutosPerigosos(String clasProdutosPerigosos) {
        this.clasProdutosPerigosos = clasProdutosPerigosos;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCodigoProduto() {
        return codigoProduto;
    }

    public void setCodigoProduto(String codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClasProdPerigDeParaItem)) {
            return false;
        }
        // An unsaved item with a null id equals only itself, so two new items with the same codes
        // are distinct. Items with ids 7 and 7 are equal.
        return identificador != null && identificador.equals(((ClasProdPerigDeParaItem) other).getIdentificador());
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
