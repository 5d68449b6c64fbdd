/*
 * Maps APURACAO_QUANTIDADE_BANCO_HORAS to an entity that ties a numeric referencia to a
 * TipoCalculoEvento and a Colaborador, plus a Short pago code. It only stores and returns these
 * values. Equality, hashing and the text form depend on the generated key alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "APURACAO_QUANTIDADE_BANCO_HORAS")
public class ApuracaoQuantidadeBancoHoras implements Serializable {

    /**
     * The generator's logical name differs from the database object names,
     * GEN_APURACAO_QUANTIDADE_BANCO_H and ID_APURACAO_QUANTIDADE_BANCO_HO. Those names must be
     * used exactly as written, and a rename has to follow the real sequence and column, not the
     * logical name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_APURACAO_QUANTIDADE_BANCO_HORAS")
    @SequenceGenerator(name = "GEN_APURACAO_QUANTIDADE_BANCO_HORAS", sequenceName = "GEN_APURACAO_QUANTIDADE_BANCO_H", allocationSize = 1)
    @Column(name = "ID_APURACAO_QUANTIDADE_BANCO_HO")
    private Long identificador;

    /**
     * Has no default, so it is null until set, and pago is the same.
     */
    @Column(name = "REFERENCIA")
    private Double referencia;

    /**
     * Both links are bare foreign keys with no cascade, so the TipoCalculoEvento and Colaborador
     * they point to must already be persistent when this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TP_CALCULO")
    private TipoCalculoEvento tpCalculo;

    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    @Column(name = "PAGO")
    private Short pago;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getReferencia() {
        return referencia;
    }

    public void setReferencia(Double referencia) {
        this.referencia = referencia;
    }

    public TipoCalculoEvento getTpCalculo() {
        return tpCalculo;
    }

    public void setTpCalculo(TipoCalculoEvento tpCalculo) {
        this.tpCalculo = tpCalculo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApuracaoQuantidadeBancoHoras)) {
            return false;
        }
        // Null keys never match, so two unsaved rows for the same colaborador and referencia are
        // still distinct objects.
        return identificador != null && identificador.equals(((ApuracaoQuantidadeBancoHoras) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until a key exists and the key's hash afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Short getPago() {
        return pago;
    }

    public void setPago(Short pago) {
        this.pago = pago;
    }
}
