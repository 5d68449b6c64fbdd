/*
 * Entity for the TIPO_EMISSAO_C_TE table that stores one numeric code under a sequence-generated
 * key. equals and hashCode use only identificador, and toString shows the code.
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
@Table(name = "TIPO_EMISSAO_C_TE")
public class TipoEmissaoCTe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_EMISSAO_C_TE")
    @SequenceGenerator(name = "GEN_TIPO_EMISSAO_C_TE", sequenceName = "GEN_TIPO_EMISSAO_C_TE", allocationSize = 1)
    @Column(name = "ID_TIPO_EMISSAO_C_TE")
    private Long identificador;

    /**
     * Short column holding the emission code; the shown code does not restrict its range beyond
     * what Short allows.
     */
    @Column(name = "CODIGO")
    private Short codigo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoEmissaoCTe)) {
            return false;
        }
        // Returns false while this object has no key, even when compared with another unsaved
        // instance.
        return identificador != null && identificador.equals(((TipoEmissaoCTe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Hash follows the key once it exists and object identity before that.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Code 1 prints "1"; with no code the key is printed instead, and "null" appears only if
        // both are missing.
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
