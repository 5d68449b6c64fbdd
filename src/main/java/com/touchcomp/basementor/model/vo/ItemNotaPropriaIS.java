/*
 * Maps one row of ITEM_NOTA_PROPRIA_IS: two String codes and Double values for a calculation base,
 * a rate and a resulting value. The class only stores them; the caller supplies every amount and
 * JPA writes it unchanged. The key comes from a dedicated sequence, and equality and hashing
 * depend on that key alone.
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
@Table(name = "ITEM_NOTA_PROPRIA_IS")
public class ItemNotaPropriaIS implements Serializable {

    /**
     * One sequence value is fetched per insert (allocationSize 1), so a new instance has a null
     * identificador until the provider persists it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_PROPRIA_IS")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_PROPRIA_IS", sequenceName = "GEN_ITEM_NOTA_PROPRIA_IS", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_PROPRIA_IS")
    private Long identificador;

    @Column(name = "CST")
    private String cst;

    @Column(name = "CLASSIFICACAO_TRIBUTARIA")
    private String classificacaoTributaria;

    @Column(name = "BASE_CALCULO")
    private Double baseCalculo;

    /**
     * Nothing here multiplies baseCalculo by aliquota to get valor; all three hold whatever the
     * caller set, so a change to one does not update the others.
     */
    @Column(name = "ALIQUOTA")
    private Double aliquota;

    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCst() {
        return cst;
    }

    public void setCst(String cst) {
        this.cst = cst;
    }

    public String getClassificacaoTributaria() {
        return classificacaoTributaria;
    }

    public void setClassificacaoTributaria(String classificacaoTributaria) {
        this.classificacaoTributaria = classificacaoTributaria;
    }

    public Double getBaseCalculo() {
        return baseCalculo;
    }

    public void setBaseCalculo(Double baseCalculo) {
        this.baseCalculo = baseCalculo;
    }

    public Double getAliquota() {
        return aliquota;
    }

    public void setAliquota(Double aliquota) {
        this.aliquota = aliquota;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * An unsaved instance is equal only to itself; saved ones match when their ids match, read
     * from the other side through the getter.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemNotaPropriaIS)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemNotaPropriaIS) other).getIdentificador());
    }

    /**
     * Identity hash while unsaved, id hash after, so the result differs before and after the first
     * save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows the id, or "null" when there is none.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
