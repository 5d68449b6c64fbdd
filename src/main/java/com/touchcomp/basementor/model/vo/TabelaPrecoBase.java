/*
 * Maps TABELA_PRECO_BASE as a JPA entity: a described price table valid between two calendar
 * dates, with a Short active flag, an owning Empresa and an optional link to another table of the
 * same type. The class holds only state. Identity rests on the sequence-generated identificador,
 * while toString prefers the description for display.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TABELA_PRECO_BASE")
public class TabelaPrecoBase implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TABELA_PRECO_BASE")
    @SequenceGenerator(name = "GEN_TABELA_PRECO_BASE", sequenceName = "GEN_TABELA_PRECO_BASE", allocationSize = 1)
    @Column(name = "ID_TABELA_PRECO_BASE")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * DATE keeps only the calendar day, so any time of day set on the Date is dropped when it is
     * written. The same applies to dataFinal.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Column(name = "ATIVO")
    private Short ativo;

    @ManyToOne
    @JoinColumn(name = "ID_TABELA_PRECO_VINCULADA")
    private TabelaPrecoBase tabelaPrecoVinculada;

    /**
     * This is the owning link to the company. ID_EMPRESA is written from this field.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public TabelaPrecoBase getTabelaPrecoVinculada() {
        return tabelaPrecoVinculada;
    }

    public void setTabelaPrecoVinculada(TabelaPrecoBase tabelaPrecoVinculada) {
        this.tabelaPrecoVinculada = tabelaPrecoVinculada;
    }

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
        if (!(other instanceof TabelaPrecoBase)) {
            return false;
        }
        // Equality ignores descricao and dates. Two tables with the same description but different
        // ids are not equal.
        return identificador != null && identificador.equals(((TabelaPrecoBase) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows descricao when it is present, else the id. With descricao null and identificador 7
        // the result is "7". With both null it is "null", because String.valueOf on a null Long
        // returns that text.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
