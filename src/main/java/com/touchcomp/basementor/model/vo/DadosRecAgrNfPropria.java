/*
 * Stores a numeroReceita, its dataReceita and a cpfResponsavel for one NotaFiscalPropria in
 * DADOS_REC_AGR_NF_PROPRIA, linked through ID_NOTA_FISCAL_PROPRIA. This class owns that link, so
 * setting notaFiscalPropria is what writes the foreign key. Equality and hashing follow the
 * sequence-generated identifier.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
import java.io.Serializable;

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
@Table(name = "DADOS_REC_AGR_NF_PROPRIA")
public class DadosRecAgrNfPropria implements Serializable {

    /**
     * allocationSize 1 makes each insert take exactly one value from GEN_DADOS_REC_AGR_NF_PROPRIA,
     * so stored ids match the sequence values. identificador stays null until the entity is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DADOS_REC_AGR_NF_PROPRIA")
    @SequenceGenerator(name = "GEN_DADOS_REC_AGR_NF_PROPRIA", sequenceName = "GEN_DADOS_REC_AGR_NF_PROPRIA", allocationSize = 1)
    @Column(name = "ID_DADOS_REC_AGR_NF_PROPRIA")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    @Column(name = "NUMERO_RECEITA")
    private String numeroReceita;

    /**
     * TIMESTAMP keeps both the date and the time of day. The setter stores the Date reference it
     * receives, so later changes the caller makes to that object show up here.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_RECEITA")
    private Date dataReceita;

    @Column(name = "CPF_RESPONSAVEL")
    private String cpfResponsavel;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public String getNumeroReceita() {
        return numeroReceita;
    }

    public void setNumeroReceita(String numeroReceita) {
        this.numeroReceita = numeroReceita;
    }

    public Date getDataReceita() {
        return dataReceita;
    }

    public void setDataReceita(Date dataReceita) {
        this.dataReceita = dataReceita;
    }

    public String getCpfResponsavel() {
        return cpfResponsavel;
    }

    public void setCpfResponsavel(String cpfResponsavel) {
        this.cpfResponsavel = cpfResponsavel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DadosRecAgrNfPropria)) {
            return false;
        }
        return identificador != null && identificador.equals(((DadosRecAgrNfPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while the row is unsaved, so the value changes when
        // persistence assigns identificador.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
