/*
 * Maps one row of ITEM_NOTA_PROPRIA_IBS, holding two String codes, a calculation base, and a state
 * (UF) and a municipal part, each with its own rate, reduction percentage and value, plus an
 * overall value column. The class performs no arithmetic: each amount is set by the caller and
 * saved as is. Its key comes from a sequence, and equals, hashCode and toString use only that key.
 * Maintainers changing how amounts are computed must update every related field themselves, since
 * no accessor derives one from another.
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
@Table(name = "ITEM_NOTA_PROPRIA_IBS")
public class ItemNotaPropriaIbs implements Serializable {

    /**
     * allocationSize 1 ties every insert to one sequence call, and the id stays null until the
     * provider assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_PROPRIA_IBS")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_PROPRIA_IBS", sequenceName = "GEN_ITEM_NOTA_PROPRIA_IBS", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_PROPRIA_IBS")
    private Long identificador;

    @Column(name = "CST")
    private String cst;

    @Column(name = "CLASSIFICACAO_TRIBUTARIA")
    private String classificacaoTributaria;

    @Column(name = "BASE_CALCULO")
    private Double baseCalculo;

    /**
     * The UF fields and the municipal fields are independent triples. Nothing here adds valorUf
     * and valorMunicipal into valor, so all three must be kept in step by the code that sets them.
     */
    @Column(name = "ALIQUOTA_UF")
    private Double aliquotaUf;

    @Column(name = "PERCENTUAL_REDUCAO_UF")
    private Double percentualReducaoUf;

    @Column(name = "VALOR_UF")
    private Double valorUf;

    @Column(name = "ALIQUOTA_MUNICIPAL")
    private Double aliquotaMunicipal;

    /**
     * The field name percentualReducaoMunicipal maps to the shorter column PERC_REDUCAO_MUNICIPAL.
     * Renaming the field in Java leaves the mapping intact, but changing the name attribute breaks
     * it against the existing table.
     */
    @Column(name = "PERC_REDUCAO_MUNICIPAL")
    private Double percentualReducaoMunicipal;

    @Column(name = "VALOR_MUNICIPAL")
    private Double valorMunicipal;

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

    public Double getAliquotaUf() {
        return aliquotaUf;
    }

    public void setAliquotaUf(Double aliquotaUf) {
        this.aliquotaUf = aliquotaUf;
    }

    public Double getPercentualReducaoUf() {
        return percentualReducaoUf;
    }

    public void setPercentualReducaoUf(Double percentualReducaoUf) {
        this.percentualReducaoUf = percentualReducaoUf;
    }

    public Double getValorUf() {
        return valorUf;
    }

    public void setValorUf(Double valorUf) {
        this.valorUf = valorUf;
    }

    public Double getAliquotaMunicipal() {
        return aliquotaMunicipal;
    }

    public void setAliquotaMunicipal(Double aliquotaMunicipal) {
        this.aliquotaMunicipal = aliquotaMunicipal;
    }

    public Double getPercentualReducaoMunicipal() {
        return percentualReducaoMunicipal;
    }

    public void setPercentualReducaoMunicipal(Double percentualReducaoMunicipal) {
        this.percentualReducaoMunicipal = percentualReducaoMunicipal;
    }

    public Double getValorMunicipal() {
        return valorMunicipal;
    }

    public void setValorMunicipal(Double valorMunicipal) {
        this.valorMunicipal = valorMunicipal;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * True for the same object, or for another instance with an equal non-null id; two unsaved
     * instances never compare equal even with identical values.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemNotaPropriaIbs)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemNotaPropriaIbs) other).getIdentificador());
    }

    /**
     * Falls back to the identity hash while the id is null, so the hash changes at the first save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints just the id, or "null" before saving.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
