/*
 * Stores a small set of accounting settings for an Empresa as one row with a sequence-generated
 * key. The three options are nullable Short columns whose values are read and interpreted
 * elsewhere, never in this class. Field access applies because @Id is on a field. Equality and
 * hashing depend only on identificador, so two rows with the same company and options stay
 * distinct until their ids match.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPCOES_CONTABEIS")
public class OpcoesContabeis implements Serializable {

    /**
     * allocationSize 1 takes exactly one sequence value per insert; the generator and sequence
     * share one name here.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_CONTABEIS")
    @SequenceGenerator(name = "GEN_OPCOES_CONTABEIS", sequenceName = "GEN_OPCOES_CONTABEIS", allocationSize = 1)
    @Column(name = "ID_OPCOES_CONTABEIS")
    private Long identificador;

    /**
     * ID_EMPRESA is not marked unique, so the mapping allows more than one settings row per
     * Empresa. It loads eagerly by default and may be null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * A Short held as a boxed value: an absent column yields null rather than 0, and callers must
     * test for that before unboxing.
     */
    @Column(name = "TIPO_GER_TIT_IMPOSTOS_RETIDOS")
    private Short tipoGeracaoTitulosImpostosRetidos;

    /**
     * This column and the next are separate nullable Short settings, mapped to
     * BLOQ_INT_DATA_BX_MENOR_EMISSAO and BLOQ_INT_DATA_BX_MENOR_ENT_EMI. Setting one does not
     * change the other.
     */
    @Column(name = "BLOQ_INT_DATA_BX_MENOR_EMISSAO")
    private Short bloqIntDataBaixaMenorEmissao;

    @Column(name = "BLOQ_INT_DATA_BX_MENOR_ENT_EMI")
    private Short bloqIntDataBaixaMenorEntEmi;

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

    public Short getTipoGeracaoTitulosImpostosRetidos() {
        return tipoGeracaoTitulosImpostosRetidos;
    }

    public void setTipoGeracaoTitulosImpostosRetidos(Short tipoGeracaoTitulosImpostosRetidos) {
        this.tipoGeracaoTitulosImpostosRetidos = tipoGeracaoTitulosImpostosRetidos;
    }

    public Short getBloqIntDataBaixaMenorEmissao() {
        return bloqIntDataBaixaMenorEmissao;
    }

    public void setBloqIntDataBaixaMenorEmissao(Short bloqIntDataBaixaMenorEmissao) {
        this.bloqIntDataBaixaMenorEmissao = bloqIntDataBaixaMenorEmissao;
    }

    public Short getBloqIntDataBaixaMenorEntEmi() {
        return bloqIntDataBaixaMenorEntEmi;
    }

    public void setBloqIntDataBaixaMenorEntEmi(Short bloqIntDataBaixaMenorEntEmi) {
        this.bloqIntDataBaixaMenorEntEmi = bloqIntDataBaixaMenorEntEmi;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesContabeis)) {
            return false;
        }
        // False for any instance whose id is null, unless it is the very same object; otherwise
        // ids alone decide, as with 9 and 9.
        return identificador != null && identificador.equals(((OpcoesContabeis) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Id-based hash after save, identity-based before, so the value changes at persist time.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Id text or "null".
        return String.valueOf(identificador);
    }
}
