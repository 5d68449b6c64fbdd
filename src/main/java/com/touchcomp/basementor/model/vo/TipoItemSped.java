/*
 * Entity for the TIPO_ITEM_SPED table that stores a textual code of up to 255 characters under a
 * sequence-generated key. The key alone decides equality and hashing, and toString shows the code.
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
@Table(name = "TIPO_ITEM_SPED")
public class TipoItemSped implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_ITEM_SPED")
    @SequenceGenerator(name = "GEN_TIPO_ITEM_SPED", sequenceName = "GEN_TIPO_ITEM_SPED", allocationSize = 1)
    @Column(name = "ID_TIPO_ITEM_SPED")
    private Long identificador;

    /**
     * Held as a String, so any leading zeros in the code are preserved.
     */
    @Column(name = "CODIGO", length = 255)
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
        if (!(other instanceof TipoItemSped)) {
            return false;
        }
        // Equal codes do not make two rows equal; only matching non-null keys do.
        return identificador != null && identificador.equals(((TipoItemSped) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hashing applies until the key is assigned, after which the hash is the key's.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the code text, or the key when codigo is null, so id 9 with no code prints "9".
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
