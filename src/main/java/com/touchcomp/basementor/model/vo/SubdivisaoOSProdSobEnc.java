/*
 * Maps one row of SUBDIVISAO_OS_PROD_SOB_ENC as a JPA entity. The row is a numbered subdivision
 * that points to one OrdemServicoProdSobEnc and one FaseProdutiva, and it carries a description, a
 * quantity and start and end timestamps. The class holds no logic beyond its accessors. The
 * provider reads state from the annotated fields, and equals, hashCode and toString all key off
 * the sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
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

@Entity
@Table(name = "SUBDIVISAO_OS_PROD_SOB_ENC")
public class SubdivisaoOSProdSobEnc implements Serializable {

    /**
     * The id stays null until the provider persists the entity. allocationSize 1 makes each insert
     * take exactly one value from the GEN_SUBDIVISAO_OS_PROD_SOB_ENC sequence, with no block of
     * values reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SUBDIVISAO_OS_PROD_SOB_ENC")
    @SequenceGenerator(name = "GEN_SUBDIVISAO_OS_PROD_SOB_ENC", sequenceName = "GEN_SUBDIVISAO_OS_PROD_SOB_ENC", allocationSize = 1)
    @Column(name = "ID_SUBDIVISAO_OS_PROD_SOB_ENC")
    private Long identificador;

    /**
     * This is the owning side of the link. The ID_ORDEM_SERVICO_PROD_SOB_ENC foreign key is
     * written from this field, so setting it is what ties the subdivision to its order.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ORDEM_SERVICO_PROD_SOB_ENC")
    private OrdemServicoProdSobEnc ordemServicoProdSobEnc;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public OrdemServicoProdSobEnc getOrdemServicoProdSobEnc() {
        return ordemServicoProdSobEnc;
    }

    public void setOrdemServicoProdSobEnc(OrdemServicoProdSobEnc ordemServicoProdSobEnc) {
        this.ordemServicoProdSobEnc = ordemServicoProdSobEnc;
    }

    @Column(name = "NR_ORDEM")
    private Short nrOrdem;

    public Short getNrOrdem() {
        return nrOrdem;
    }

    public void setNrOrdem(Short nrOrdem) {
        this.nrOrdem = nrOrdem;
    }

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    /**
     * TIMESTAMP keeps both the date and the time of day. Nothing here checks that dataFim comes
     * after dataInicio.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIO")
    private Date dataInicio;

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FIM")
    private Date dataFim;

    public Date getDataFim() {
        return dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

    @ManyToOne
    @JoinColumn(name = "ID_FASE_PRODUTIVA")
    private FaseProdutiva faseProdutiva;

    public FaseProdutiva getFaseProdutiva() {
        return faseProdutiva;
    }

    public void setFaseProdutiva(FaseProdutiva faseProdutiva) {
        this.faseProdutiva = faseProdutiva;
    }

    /**
     * Two distinct instances are equal only when both carry the same non-null identificador. An
     * unsaved instance equals only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubdivisaoOSProdSobEnc)) {
            return false;
        }
        return identificador != null && identificador.equals(((SubdivisaoOSProdSobEnc) other).getIdentificador());
    }

    /**
     * Mirrors equals: the identity hash is used while identificador is null and the id's hash
     * afterwards, so the value switches at the moment the id is assigned.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
