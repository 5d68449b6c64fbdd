/*
 * Persists an entry that records a Double value and a date with one PlanoConta in a credit column
 * and one in a debit column. It is tied to an Empresa, a free-text history and a LoteContabil. No
 * method checks the account pairing, the sign of the amount or the date; setters store what they
 * receive. Identity follows the sequence id.
 */
package com.touchcomp.basementor.model.vo;

import java.util.Date;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LANCAMENTO")
public class Lancamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LANCAMENTO")
    @SequenceGenerator(name = "GEN_LANCAMENTO", sequenceName = "GEN_LANCAMENTO", allocationSize = 1)
    @Column(name = "ID_LANCAMENTO")
    private Long identificador;

    /**
     * Credit and debit are separate many-to-one columns on the same PlanoConta table. Nothing here
     * stops them from pointing at the same account or from being null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CRED")
    private PlanoConta planoContaCred;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DEB")
    private PlanoConta planoContaDeb;

    /**
     * Boxed Double, so an unset amount is null rather than 0. Code that sums amounts needs a null
     * check.
     */
    @Column(name = "VALOR")
    private Double valor;

    @Column(name = "DATA_LANCAMENTO")
    private Date dataLancamento;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "HISTORICO")
    private String historico;

    /**
     * No cascade is declared, so the LoteContabil is saved on its own.
     */
    @ManyToOne
    @JoinColumn(name = "ID_LOTE_CONTABIL")
    private LoteContabil loteContabil;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public PlanoConta getPlanoContaCred() {
        return planoContaCred;
    }

    public void setPlanoContaCred(PlanoConta planoContaCred) {
        this.planoContaCred = planoContaCred;
    }

    public PlanoConta getPlanoContaDeb() {
        return planoContaDeb;
    }

    public void setPlanoContaDeb(PlanoConta planoContaDeb) {
        this.planoContaDeb = planoContaDeb;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Date getDataLancamento() {
        return dataLancamento;
    }

    public void setDataLancamento(Date dataLancamento) {
        this.dataLancamento = dataLancamento;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public String getHistorico() {
        return historico;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public LoteContabil getLoteContabil() {
        return loteContabil;
    }

    public void setLoteContabil(LoteContabil loteContabil) {
        this.loteContabil = loteContabil;
    }

    /**
     * Two separately loaded copies with the same id are equal. Null ids match only by reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Lancamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((Lancamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For example, id 42 prints "42", and an unsaved entry prints "null".
        return String.valueOf(identificador);
    }
}
