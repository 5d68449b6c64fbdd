/*
 * Entity for RELACIONAMENTO_PESSOA: a dated, described record tied to a Pessoa that may also point
 * to another record of the same type. The key comes from a sequence and alone drives equals and
 * hashCode, while toString prefers the description.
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
@Table(name = "RELACIONAMENTO_PESSOA")
public class RelacionamentoPessoa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RELACIONAMENTO_PESSOA")
    @SequenceGenerator(name = "GEN_RELACIONAMENTO_PESSOA", sequenceName = "GEN_RELACIONAMENTO_PESSOA", allocationSize = 1)
    @Column(name = "ID_RELACIONAMENTO_PESSOA")
    private Long identificador;

    /**
     * Self-reference through ID_RELACIONAMENTO_PESSOA_2 that can chain records; nothing here stops
     * a record from pointing to itself or forming a cycle.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTO_PESSOA_2")
    private RelacionamentoPessoa relacionamentoPessoa;

    /**
     * TIMESTAMP keeps both the date and the time of day, not just the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_RELACIONAMENTO")
    private Date dataRelacionamento;

    /**
     * Eager, optional ManyToOne by default, so the Pessoa loads with each record.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    /**
     * Up to 2000 characters in generated DDL; longer text is not cut here.
     */
    @Column(name = "DESCRICAO", length = 2000)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public RelacionamentoPessoa getRelacionamentoPessoa() {
        return relacionamentoPessoa;
    }

    public void setRelacionamentoPessoa(RelacionamentoPessoa relacionamentoPessoa) {
        this.relacionamentoPessoa = relacionamentoPessoa;
    }

    public Date getDataRelacionamento() {
        return dataRelacionamento;
    }

    public void setDataRelacionamento(Date dataRelacionamento) {
        this.dataRelacionamento = dataRelacionamento;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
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
        if (!(other instanceof RelacionamentoPessoa)) {
            return false;
        }
        // The chained record, the Pessoa, the date and the text play no part; only the ids are
        // compared.
        return identificador != null && identificador.equals(((RelacionamentoPessoa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With descricao "Visita" it returns that text; with a null description and id 21 it
        // returns "21".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
