/*
 * Maps table ESOC_ESTABELECIMENTOS5011. Each row holds a period, a calculation base and a
 * contribution value for one Estabelecimento. The accessors for the last three fields sit after
 * toString, but they are ordinary getters and setters. Identity follows the sequence-generated
 * key.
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
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ESOC_ESTABELECIMENTOS5011")
public class EsocEstabelecimentos5011 implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_ESTABELECIMENTOS5011")
    @SequenceGenerator(name = "GEN_ESOC_ESTABELECIMENTOS5011", sequenceName = "GEN_ESOC_ESTABELECIMENTOS5011", allocationSize = 1)
    @Column(name = "ID_ESOC_ESTABELECIMENTOS5011")
    private Long identificador;

    /**
     * Owning many-to-one, so ID_ESTABELECIMENTO is written from this field, and several rows may
     * point to the same Estabelecimento.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ESTABELECIMENTO")
    private Estabelecimento estabelecimento;

    /**
     * TemporalType.TIMESTAMP keeps both date and time, so two values on the same day but at
     * different times are stored as different periods.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PERIODO_APURACAO")
    private Date periodoApuracao;

    /**
     * Nullable Double, like valorContribuicao. Neither value is computed or checked here; whatever
     * a caller sets is what gets stored.
     */
    @Column(name = "BASE_CALCULO")
    private Double baseCalculo;

    @Column(name = "VALOR_CONTRIBUICAO")
    private Double valorContribuicao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Estabelecimento getEstabelecimento() {
        return estabelecimento;
    }

    public void setEstabelecimento(Estabelecimento estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsocEstabelecimentos5011)) {
            return false;
        }
        return identificador != null && identificador.equals(((EsocEstabelecimentos5011) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the key, so a new row displays as "null".
        return String.valueOf(identificador);
    }

    public Date getPeriodoApuracao() {
        return periodoApuracao;
    }

    public void setPeriodoApuracao(Date periodoApuracao) {
        this.periodoApuracao = periodoApuracao;
    }

    public Double getBaseCalculo() {
        return baseCalculo;
    }

    public void setBaseCalculo(Double baseCalculo) {
        this.baseCalculo = baseCalculo;
    }

    public Double getValorContribuicao() {
        return valorContribuicao;
    }

    public void setValorContribuicao(Double valorContribuicao) {
        this.valorContribuicao = valorContribuicao;
    }
}
