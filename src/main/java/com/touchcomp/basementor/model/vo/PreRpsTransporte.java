/*
 * Maps PRE_RPS_TRANSPORTE, which holds a freight value and an issue date linked to an Rps. The
 * sequence-generated identificador alone drives equals, hashCode and toString.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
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

@Entity
@Table(name = "PRE_RPS_TRANSPORTE")
public class PreRpsTransporte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_RPS_TRANSPORTE")
    @SequenceGenerator(name = "GEN_PRE_RPS_TRANSPORTE", sequenceName = "GEN_PRE_RPS_TRANSPORTE", allocationSize = 1)
    @Column(name = "ID_PRE_RPS_TRANSPORTE")
    private Long identificador;

    @Column(name = "VALOR_FRETE")
    private Double valorFrete;

    /**
     * Many transport rows may reference the same Rps; nothing here limits it to one.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RPS")
    private Rps rps;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public Rps getRps() {
        return rps;
    }

    public void setRps(Rps rps) {
        this.rps = rps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreRpsTransporte)) {
            return false;
        }
        return identificador != null && identificador.equals(((PreRpsTransporte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while unsaved and the id hash afterwards, so the value shifts
        // once the row is persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }
}
