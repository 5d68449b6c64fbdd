/*
 * Maps PRE_EVENTO, a dated quantity tied to an EventoOsProducaoLinhaProd, a
 * SubdivisaoOSProdLinhaProd, a FaseProdutiva and an Empresa. Each field is declared beside its
 * accessors rather than at the top, so the mapping is spread through the class. Setters store
 * values as given: nothing checks that dataFim follows dataInicio or that quantidade is present,
 * and the generated key alone decides equality.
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
@Table(name = "PRE_EVENTO")
public class PreEvento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_EVENTO")
    @SequenceGenerator(name = "GEN_PRE_EVENTO", sequenceName = "GEN_PRE_EVENTO", allocationSize = 1)
    @Column(name = "ID_PRE_EVENTO")
    private Long identificador;

    /**
     * Many-to-one without cascade, as are the subdivision, phase and company links below, so each
     * referenced row must already be persisted when this one is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_OS_PRODUCAO_LIN_PROD")
    private EventoOsProducaoLinhaProd eventoOSProducaoLinProd;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public EventoOsProducaoLinhaProd getEventoOSProducaoLinProd() {
        return eventoOSProducaoLinProd;
    }

    public void setEventoOSProducaoLinProd(EventoOsProducaoLinhaProd eventoOSProducaoLinProd) {
        this.eventoOSProducaoLinProd = eventoOSProducaoLinProd;
    }

    /**
     * Start and end keep date and time through TIMESTAMP and are set independently; either may be
     * null.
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
    @JoinColumn(name = "ID_SUBDIVISAO_OS_PROD_LINHA_PRO")
    private SubdivisaoOSProdLinhaProd subdivisaoOSProd;

    public SubdivisaoOSProdLinhaProd getSubdivisaoOSProd() {
        return subdivisaoOSProd;
    }

    public void setSubdivisaoOSProd(SubdivisaoOSProdLinhaProd subdivisaoOSProd) {
        this.subdivisaoOSProd = subdivisaoOSProd;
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
     * This is a boxed Double, so a missing quantity is null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreEvento)) {
            return false;
        }
        // True only for a non-null key equal to the other's; unsaved events match nothing but
        // themselves.
        return identificador != null && identificador.equals(((PreEvento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before a key exists and the key's hash after, so the value changes on the
        // first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
