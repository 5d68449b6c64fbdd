/*
 * Entity for REINF_NATUREZA_RENDIMENTO holding a sequence key and a short text code; identity uses
 * the key, while toString prefers the code.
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
@Table(name = "REINF_NATUREZA_RENDIMENTO")
public class ReinfNaturezaRendimento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REINF_NATUREZA_RENDIMENTO")
    @SequenceGenerator(name = "GEN_REINF_NATUREZA_RENDIMENTO", sequenceName = "GEN_REINF_NATUREZA_RENDIMENTO", allocationSize = 1)
    @Column(name = "ID_REINF_NATUREZA_RENDIMENTO")
    private Long identificador;

    /**
     * Kept as text of up to 10 characters in generated DDL, so leading zeros in a code are
     * preserved as entered.
     */
    @Column(name = "CODIGO", length = 10)
    private String codigo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReinfNaturezaRendimento)) {
            return false;
        }
        // The code is ignored here: two rows sharing a code but with ids 1 and 2 are not equal.
        return identificador != null && identificador.equals(((ReinfNaturezaRendimento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the code when it is set; with a null code and id 7 it falls back to "7", and to
        // "null" if both are missing.
        return codigo != null ? codigo : String.valueOf(identificador);
    }
}
