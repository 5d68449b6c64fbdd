/*
 * JPA entity for one row of EVENTO_OS_PROD_LIN_MULT, holding a registration timestamp, the
 * Empresa, the TipoEvento and a free-text note. EventoOSProdLinMultEvt rows point to it, and
 * EventoOSProdLinMultSubOS rows point to those. EventoOsProducaoLinhaProd reaches the chain
 * through its eventoMultiplos field. No collection is mapped on this side, so children can only be
 * found by querying from them.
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
 * A pointing of one event over several production-line service order subdivisions at once.
 */
@Entity
@Table(name = "EVENTO_OS_PROD_LIN_MULT")
public class EventoOSProdLinMult implements Serializable {

    /**
     * The key is taken one value at a time from GEN_EVENTO_OS_PROD_LIN_MULT at persist and is null
     * before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVENTO_OS_PROD_LIN_MULT")
    @SequenceGenerator(name = "GEN_EVENTO_OS_PROD_LIN_MULT", sequenceName = "GEN_EVENTO_OS_PROD_LIN_MULT", allocationSize = 1)
    @Column(name = "ID_EVENTO_OS_PROD_LIN_MULT")
    private Long identificador;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_EVENTO")
    private TipoEvento tipoEvento;

    /**
     * The column is declared with length 500, but the setter stores the text as given, without
     * trimming or checking its length.
     */
    @Column(name = "OBSERVACAO", length = 500)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public TipoEvento getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(TipoEvento tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventoOSProdLinMult)) {
            return false;
        }
        return identificador != null && identificador.equals(((EventoOSProdLinMult) other).getIdentificador());
    }

    /**
     * Unlike the sibling entities, an unsaved instance hashes to 0 rather than to its identity
     * hash, so every new instance lands in the same bucket of a hash collection. equals still
     * tells unsaved instances apart by reference, and the hash still changes once identificador is
     * assigned.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
