/*
 * Persists one NATUREZA_OPERACAO_OBSERVACAO_FI row carrying a many-to-one link to ObsFaturamento,
 * with its sequence key as the sole basis for equality, hashing and display.
 * NaturezaOperacaoTicketFiscal holds these rows in a cascaded list and writes their
 * ID_NATUREZA_OPERACAO_TICKET_FIS column, which this class does not map itself.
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
@Table(name = "NATUREZA_OPERACAO_OBSERVACAO_FI")
public class NaturezaOperacaoObservacaoFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NATUREZA_OPERACAO_OBSERVACAO_FI")
    @SequenceGenerator(name = "GEN_NATUREZA_OPERACAO_OBSERVACAO_FI", sequenceName = "GEN_NATUREZA_OPERACAO_OBSERVACA", allocationSize = 1)
    @Column(name = "ID_NATUREZA_OPERACAO_OBSERVACAO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO")
    private ObsFaturamento obsFaturamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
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
        if (!(other instanceof NaturezaOperacaoObservacaoFiscal)) {
            return false;
        }
        return identificador != null && identificador.equals(((NaturezaOperacaoObservacaoFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before a key is assigned the hash comes from object identity and afterwards from the
        // key, so the value an instance reports changes at the moment its identifier is set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
