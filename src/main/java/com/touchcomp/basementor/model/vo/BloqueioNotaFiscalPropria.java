/*
 * Maps a BLOQUEIO_NOTA_FISCAL_PROPRIA row that links an Empresa to an end date, a registration
 * timestamp and a description. The key comes from database sequence GEN_BLOQUEIO_NOTA_FISCAL_PROP
 * and drives equals and hashCode, while toString prefers the description.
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

@Entity
@Table(name = "BLOQUEIO_NOTA_FISCAL_PROPRIA")
public class BloqueioNotaFiscalPropria implements Serializable {

    /**
     * The generator name and the sequenceName differ here. The generator attribute above must
     * match the name, while the database object is GEN_BLOQUEIO_NOTA_FISCAL_PROP, so any rename
     * must keep all three in step.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BLOQUEIO_NOTA_FISCAL_PROPRIA")
    @SequenceGenerator(name = "GEN_BLOQUEIO_NOTA_FISCAL_PROPRIA", sequenceName = "GEN_BLOQUEIO_NOTA_FISCAL_PROP", allocationSize = 1)
    @Column(name = "ID_BLOQUEIO_NOTA_FISCAL_PROPRIA")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * DATE drops the time of day, so dataFinal holds a whole day, while dataCadastro below keeps
     * the full timestamp.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloqueioNotaFiscalPropria)) {
            return false;
        }
        // Matches by non-null key only, so two unsaved blocks with the same company and dates are
        // still different objects.
        return identificador != null && identificador.equals(((BloqueioNotaFiscalPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns the description itself when it is not null, otherwise the key as text, so a row with
     * key 3 and no description prints "3".
     */
    @Override
    public String toString() {
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
