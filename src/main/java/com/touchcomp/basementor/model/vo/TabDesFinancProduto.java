/*
 * JPA entity for table TAB_DES_FINANC_PRODUTO that holds one discount value per row under a
 * sequence-generated identifier. Equality, hashing and toString depend only on that identifier.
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
@Table(name = "TAB_DES_FINANC_PRODUTO")
public class TabDesFinancProduto implements Serializable {

    /**
     * Filled from sequence GEN_TAB_DES_FINANC_PRODUTO at insert time. With allocationSize 1, each
     * row takes the next sequence value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TAB_DES_FINANC_PRODUTO")
    @SequenceGenerator(name = "GEN_TAB_DES_FINANC_PRODUTO", sequenceName = "GEN_TAB_DES_FINANC_PRODUTO", allocationSize = 1)
    @Column(name = "ID_TAB_DES_FINANC_PRODUTO")
    private Long identificador;

    /**
     * Mapped as a Double, so a NULL column reads as null and not as 0.
     */
    @Column(name = "VALOR_DESC")
    private Double valorDesc;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorDesc() {
        return valorDesc;
    }

    public void setValorDesc(Double valorDesc) {
        this.valorDesc = valorDesc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabDesFinancProduto)) {
            return false;
        }
        // Without an id, an instance equals only itself, even if another instance has the same
        // valorDesc.
        return identificador != null && identificador.equals(((TabDesFinancProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash applies before saving and the id hash after, so the result changes
        // once the row is persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
