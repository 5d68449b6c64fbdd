/*
 * Stores a text entry that can point both at a NotaFiscalPropria and at an ObsFaturamento, each
 * through its own nullable foreign key. The two links are set independently, and nothing here
 * requires either one or keeps them in agreement. Persistence uses field access because of the
 * field-level @Id. Equality and hashing follow identificador only, so behaviour in collections
 * changes when the row is first saved.
 */
package com.touchcomp.basementor.model.vo;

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
@Table(name = "OBSERVACAO_NOTA_PROPRIA")
public class ObservacaoNotaPropria implements Serializable {

    /**
     * With allocationSize 1, each new row consumes one sequence value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OBSERVACAO_NOTA_PROPRIA")
    @SequenceGenerator(name = "GEN_OBSERVACAO_NOTA_PROPRIA", sequenceName = "GEN_OBSERVACAO_NOTA_PROPRIA", allocationSize = 1)
    @Column(name = "ID_OBSERVACAO_NOTA_PROPRIA")
    private Long identificador;

    /**
     * Length 255 appears only in generated DDL; no check happens in the setter.
     */
    @Column(name = "CONTEUDO", length = 255)
    private String conteudo;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * A second, independent eager link. It may be null while notaFiscalPropria is set, or the
     * other way round.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO")
    private ObsFaturamento obsFaturamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getConteudo() {
        return conteudo;
    }

    public void setConteudo(String conteudo) {
        this.conteudo = conteudo;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public ObsFaturamento getObsFaturamento() {
        return obsFaturamento;
    }

    public void setObsFaturamento(ObsFaturamento obsFaturamento) {
        this.obsFaturamento = obsFaturamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObservacaoNotaPropria)) {
            return false;
        }
        // Unsaved instances are equal only to themselves; saved ones are equal when their ids
        // match, for example 21 and 21, whatever their links.
        return identificador != null && identificador.equals(((ObservacaoNotaPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Hash based on the id once present, otherwise on object identity, so it shifts at save
        // time.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Id as text, or "null".
        return String.valueOf(identificador);
    }
}
