/*
 * Holds one stored record of ITEM_NOTA_PROPRIA_CBS: two String codes plus Double amounts for a
 * calculation base, a rate, a reduction percentage, an effective rate and a value. No amount is
 * derived inside the class. Whatever computes them writes them through the setters, and JPA
 * persists them as given, with the key drawn from this table's own sequence. The class maps no
 * relationship of its own.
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
@Table(name = "ITEM_NOTA_PROPRIA_CBS")
public class ItemNotaPropriaCbs implements Serializable {

    /**
     * With allocationSize 1 the provider asks the sequence once per insert, so ids follow the
     * database sequence one by one and none are cached in the application.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_PROPRIA_CBS")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_PROPRIA_CBS", sequenceName = "GEN_ITEM_NOTA_PROPRIA_CBS", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_PROPRIA_CBS")
    private Long identificador;

    /**
     * Both codes are plain Strings with no length or format given here, so any validation is left
     * to whatever fills them.
     */
    @Column(name = "CST")
    private String cst;

    @Column(name = "CLASSIFICACAO_TRIBUTARIA")
    private String classificacaoTributaria;

    @Column(name = "BASE_CALCULO")
    private Double baseCalculo;

    /**
     * aliquota, percentualReducao and aliquotaEfetiva are stored independently. No code here keeps
     * the effective rate consistent with the other two, so change them together.
     */
    @Column(name = "ALIQUOTA")
    private Double aliquota;

    @Column(name = "PERCENTUAL_REDUCAO")
    private Double percentualReducao;

    @Column(name = "ALIQUOTA_EFETIVA")
    private Double aliquotaEfetiva;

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

    public Double getPercentualReducao() {
        return percentualReducao;
    }

    public void setPercentualReducao(Double percentualReducao) {
        this.percentualReducao = percentualReducao;
    }

    public Double getAliquotaEfetiva() {
        return aliquotaEfetiva;
    }

    public void setAliquotaEfetiva(Double aliquotaEfetiva) {
        this.aliquotaEfetiva = aliquotaEfetiva;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * Equal only to itself, or to another instance with the same non-null identificador; two
     * unsaved instances with identical amounts are never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemNotaPropriaCbs)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemNotaPropriaCbs) other).getIdentificador());
    }

    /**
     * Uses the identity hash until an id exists, then the id's hash, so the value is not stable
     * across the first save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns the key as text, or "null" before the entity is saved.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
