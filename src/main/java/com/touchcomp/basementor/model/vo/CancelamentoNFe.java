/*
 * Persists one CANCELAMENTO_N_FE row holding two free-text values, motivoCancelamento and
 * nrProtocoloCancelamento, each declared with a 255-character column. A sequence-generated
 * identificador keys the row and also drives equality, hashing and the string form.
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

@Entity
@Table(name = "CANCELAMENTO_N_FE")
public class CancelamentoNFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CANCELAMENTO_N_FE")
    @SequenceGenerator(name = "GEN_CANCELAMENTO_N_FE", sequenceName = "GEN_CANCELAMENTO_N_FE", allocationSize = 1)
    @Column(name = "ID_CANCELAMENTO_N_FE")
    private Long identificador;

    /**
     * length = 255 only describes the column. Nothing in this class checks it, so a longer value
     * reaches the database unchanged.
     */
    @Column(name = "MOTIVO_CANCELAMENTO", length = 255)
    private String motivoCancelamento;

    @Column(name = "NR_PROTOCOLO_CANCELAMENTO", length = 255)
    private String nrProtocoloCancelamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getMotivoCancelamento() {
        return motivoCancelamento;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }

    public String getNrProtocoloCancelamento() {
        return nrProtocoloCancelamento;
    }

    public void setNrProtocoloCancelamento(String nrProtocoloCancelamento) {
        this.nrProtocoloCancelamento = nrProtocoloCancelamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelamentoNFe)) {
            return false;
        }
        // Equal only when both share a non-null identificador, so before saving an instance equals
        // only itself.
        return identificador != null && identificador.equals(((CancelamentoNFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Returns the identity hash while unsaved and the id's hash afterwards, so the value
        // changes at the moment the id is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, which comes out as the text "null" for an unsaved instance.
        return String.valueOf(identificador);
    }
}
