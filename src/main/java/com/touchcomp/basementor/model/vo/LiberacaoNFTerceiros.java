/*
 * Links one record of LIBERACAO_NF_TERCEIROS to up to four release records (stock, financial,
 * fiscal and quality), each held as a many-to-one foreign key column. The entity only stores these
 * references and keeps no logic tying them together. Identity, hashing and the string form all
 * come from the sequence-generated key alone.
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
@Table(name = "LIBERACAO_NF_TERCEIROS")
public class LiberacaoNFTerceiros implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LIBERACAO_NF_TERCEIROS")
    @SequenceGenerator(name = "GEN_LIBERACAO_NF_TERCEIROS", sequenceName = "GEN_LIBERACAO_NF_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_LIBERACAO_NF_TERCEIROS")
    private Long identificador;

    /**
     * None of these four joins declares nullable=false, so any of the columns may stay NULL. No
     * cascade is declared either, so a referenced release must already be persisted, or be saved
     * on its own, before this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_LIBERACAO_ESTOQUE")
    private LiberacaoEstoque liberacaoEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_LIBERACAO_FINANCEIRA")
    private LiberacaoFinanceira liberacaoFinanceira;

    @ManyToOne
    @JoinColumn(name = "ID_LIBERACAO_FISCAL")
    private LiberacaoFiscal liberacaoFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_LIBERACAO_QUALIDADE")
    private LiberacaoQualidade liberacaoQualidade;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public LiberacaoEstoque getLiberacaoEstoque() {
        return liberacaoEstoque;
    }

    public void setLiberacaoEstoque(LiberacaoEstoque liberacaoEstoque) {
        this.liberacaoEstoque = liberacaoEstoque;
    }

    public LiberacaoFinanceira getLiberacaoFinanceira() {
        return liberacaoFinanceira;
    }

    public void setLiberacaoFinanceira(LiberacaoFinanceira liberacaoFinanceira) {
        this.liberacaoFinanceira = liberacaoFinanceira;
    }

    public LiberacaoFiscal getLiberacaoFiscal() {
        return liberacaoFiscal;
    }

    public void setLiberacaoFiscal(LiberacaoFiscal liberacaoFiscal) {
        this.liberacaoFiscal = liberacaoFiscal;
    }

    public LiberacaoQualidade getLiberacaoQualidade() {
        return liberacaoQualidade;
    }

    public void setLiberacaoQualidade(LiberacaoQualidade liberacaoQualidade) {
        this.liberacaoQualidade = liberacaoQualidade;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiberacaoNFTerceiros)) {
            return false;
        }
        // Only ids are compared, so the four linked releases play no part: two instances with the
        // same id are equal even if their references differ.
        return identificador != null && identificador.equals(((LiberacaoNFTerceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, giving the text "null" for an unsaved instance.
        return String.valueOf(identificador);
    }
}
