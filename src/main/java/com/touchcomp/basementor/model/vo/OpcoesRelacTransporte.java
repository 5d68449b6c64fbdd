/*
 * Entity for table OPCOES_RELAC_TRANSPORTE that holds one Short flag, excluirXmlSistema, under a
 * sequence-generated key. Nothing in the class acts on the flag; identity, hash code and text form
 * come from the key alone.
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
 * Options of the transport documents files.
 */
@Entity
@Table(name = "OPCOES_RELAC_TRANSPORTE")
public class OpcoesRelacTransporte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_RELAC_TRANSPORTE")
    @SequenceGenerator(name = "GEN_OPCOES_RELAC_TRANSPORTE", sequenceName = "GEN_OPCOES_RELAC_TRANSPORTE", allocationSize = 1)
    @Column(name = "ID_OPCOES_RELAC_TRANSPORTE")
    private Long identificador;

    /**
     * As a Short wrapper this reads back as null when the column is NULL, so callers must check
     * for null before unboxing.
     */
    @Column(name = "EXCLUIR_XML_SISTEMA")
    private Short excluirXmlSistema;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getExcluirXmlSistema() {
        return excluirXmlSistema;
    }

    public void setExcluirXmlSistema(Short excluirXmlSistema) {
        this.excluirXmlSistema = excluirXmlSistema;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesRelacTransporte)) {
            return false;
        }
        // An unsaved row, with a null key, compares equal to nothing but itself.
        return identificador != null && identificador.equals(((OpcoesRelacTransporte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the key is assigned, then the key's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the key as text, with "null" for an unsaved row.
        return String.valueOf(identificador);
    }
}
