/*
 * Maps CLIENTE_FINANCEIRO, a sequence-keyed row with one observation text of up to 1000
 * characters, which Cliente references through its ID_FINANCEIRO column.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Financial data of a client; its observation is shown when the client is chosen for a sale.
 */
@Entity
@Table(name = "CLIENTE_FINANCEIRO")
public class ClienteFinanceiro implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLIENTE_FINANCEIRO")
    @SequenceGenerator(name = "GEN_CLIENTE_FINANCEIRO", sequenceName = "GEN_CLIENTE_FINANCEIRO", allocationSize = 1)
    @Column(name = "ID_CLIENTE_FINANCEIRO")
    private Long identificador;

    /**
     * Allows up to 1000 characters, longer than the 255 used by the other text columns in these
     * entities.
     */
    @Column(name = "OBSERVACAO", length = 1000)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Folds the null-id check into the type test. The results match the other entities here:
        // an unsaved object equals only itself.
        if (!(obj instanceof ClienteFinanceiro) || identificador == null) {
            return false;
        }
        return identificador.equals(((ClienteFinanceiro) obj).getIdentificador());
    }

    @Override
    public int hashCode() {
        // There is no toString override, so printing falls back to Object's class name and hex
        // hash. That hash comes from the id once it is set and from identity before.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }
}
