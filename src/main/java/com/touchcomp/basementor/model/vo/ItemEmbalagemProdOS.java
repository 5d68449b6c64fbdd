/*
 * Each row records when a quantity was produced, under which SubdivisaoOSProdLinhaProd and
 * FaseProdutiva, and for which Empresa. eventoOsProducao stays null until a caller links an
 * EventoOsProducaoLinhaProd, and this class never sets it itself. Equality, hashing and toString
 * depend only on identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A package produced on a production-line service order (weighed/labelled at the end of the line),
 * later turned into a production event.
 */
@Entity
@Table(name = "ITEM_EMBALAGEM_PROD_OS")
public class ItemEmbalagemProdOS implements Serializable {

    /**
     * One sequence value per insert (allocationSize = 1).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_EMBALAGEM_PROD_OS")
    @SequenceGenerator(name = "GEN_ITEM_EMBALAGEM_PROD_OS", sequenceName = "GEN_ITEM_EMBALAGEM_PROD_OS", allocationSize = 1)
    @Column(name = "ID_ITEM_EMBALAGEM_PROD_OS")
    private Long identificador;

    /**
     * TIMESTAMP keeps the time of day, so two packages on the same date stay ordered by their
     * production moment.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PRODUCAO")
    private Date dataProducao;

    /**
     * The Java property is subdivisaoOSProd while the column is ID_SUBDIVISAO_OS_PROD_LINHA_PRO.
     * JPQL queries must use the property name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SUBDIVISAO_OS_PROD_LINHA_PRO")
    private SubdivisaoOSProdLinhaProd subdivisaoOSProd;

    @ManyToOne
    @JoinColumn(name = "ID_FASE_PRODUTIVA")
    private FaseProdutiva faseProdutiva;

    /**
     * Boxed Double with no unit or sign check, so null, zero or negative amounts are stored as
     * given.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_OS_PRODUCAO")
    private EventoOsProducaoLinhaProd eventoOsProducao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataProducao() {
        return dataProducao;
    }

    public void setDataProducao(Date dataProducao) {
        this.dataProducao = dataProducao;
    }

    public SubdivisaoOSProdLinhaProd getSubdivisaoOSProd() {
        return subdivisaoOSProd;
    }

    public void setSubdivisaoOSProd(SubdivisaoOSProdLinhaProd subdivisaoOSProd) {
        this.subdivisaoOSProd = subdivisaoOSProd;
    }

    public FaseProdutiva getFaseProdutiva() {
        return faseProdutiva;
    }

    public void setFaseProdutiva(FaseProdutiva faseProdutiva) {
        this.faseProdutiva = faseProdutiva;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public EventoOsProducaoLinhaProd getEventoOsProducao() {
        return eventoOsProducao;
    }

    public void setEventoOsProducao(EventoOsProducaoLinhaProd eventoOsProducao) {
        this.eventoOsProducao = eventoOsProducao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemEmbalagemProdOS)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemEmbalagemProdOS) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Unlike the sibling entities, all unsaved instances hash to 0. This still agrees with
        // equals, since unsaved ones equal only themselves. They share one hash bucket, and the
        // hash moves from 0 to the id's hash when the id is assigned.
        return identificador != null ? identificador.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Returns "null" while unsaved, otherwise the id digits.
        return String.valueOf(identificador);
    }
}
