/*
 * Maps AVISO_FAVORECIDO rows to an entity with a generated key and one optional InstituicaoValores
 * reference stored in ID_CNAB_FOLHA_ATIVOS. Equality, hashing and toString use the key only.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "AVISO_FAVORECIDO")
public class AvisoFavorecido implements Serializable {

    /**
     * Keys come one at a time from GEN_AVISO_FAVORECIDO because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_AVISO_FAVORECIDO")
    @SequenceGenerator(name = "GEN_AVISO_FAVORECIDO", sequenceName = "GEN_AVISO_FAVORECIDO", allocationSize = 1)
    @Column(name = "ID_AVISO_FAVORECIDO")
    private Long identificador;

    /** The bank whose payroll CNAB offers this notice to the payee. */
    @ManyToOne
    @JoinColumn(name = "ID_CNAB_FOLHA_ATIVOS")
    private InstituicaoValores cnabFolhaAtivos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public InstituicaoValores getCnabFolhaAtivos() {
        return cnabFolhaAtivos;
    }

    public void setCnabFolhaAtivos(InstituicaoValores cnabFolhaAtivos) {
        this.cnabFolhaAtivos = cnabFolhaAtivos;
    }

    /**
     * An instance equals only itself until it has a key. After that, any AvisoFavorecido with the
     * same key is equal, whatever its cnabFolhaAtivos holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvisoFavorecido)) {
            return false;
        }
        return identificador != null && identificador.equals(((AvisoFavorecido) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * String.valueOf prints "null" for an unsaved instance and the bare key number once saved, for
     * example "42".
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
