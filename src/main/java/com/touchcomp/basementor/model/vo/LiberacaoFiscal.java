/*
 * Maps one row of LIBERACAO_FISCAL: a sequence-generated key plus a free-text CONFERIDA column of
 * up to 255 characters, with identity taken from the key alone.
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
@Table(name = "LIBERACAO_FISCAL")
public class LiberacaoFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LIBERACAO_FISCAL")
    @SequenceGenerator(name = "GEN_LIBERACAO_FISCAL", sequenceName = "GEN_LIBERACAO_FISCAL", allocationSize = 1)
    @Column(name = "ID_LIBERACAO_FISCAL")
    private Long identificador;

    @Column(name = "CONFERIDA", length = 255)
    private String conferida;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getConferida() {
        return conferida;
    }

    public void setConferida(String conferida) {
        this.conferida = conferida;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiberacaoFiscal)) {
            return false;
        }
        return identificador != null && identificador.equals(((LiberacaoFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Until an id is set, the hash is the identity hash. It changes once persist assigns the
        // id, so an instance put into a HashSet before saving is looked up under a different hash
        // afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
