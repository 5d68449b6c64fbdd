/*
 * Keeps a sequence-keyed row in FINALIDADE_TRANSFERENCIA linked many-to-one to an
 * InstituicaoValores. FinalidadeTransferenciaDoc and FinalidadeTransferenciaTed rows point back
 * here through ID_FINALIDADE_TRANSFERENCIA, but no collection of them is mapped on this side.
 * Finding them therefore means querying those entities, and deleting this row does not touch them.
 * Equality and hashing use only the key.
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

/** The transfer purposes (DOC and TED) of a bank. */
@Entity
@Table(name = "FINALIDADE_TRANSFERENCIA")
public class FinalidadeTransferencia implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FINALIDADE_TRANSFERENCIA")
    @SequenceGenerator(name = "GEN_FINALIDADE_TRANSFERENCIA", sequenceName = "GEN_FINALIDADE_TRANSFERENCIA", allocationSize = 1)
    @Column(name = "ID_FINALIDADE_TRANSFERENCIA")
    private Long identificador;

    /**
     * Optional by default and not cascaded, so the institution must already be persisted before
     * this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INSTITUICAO_VALORES")
    private InstituicaoValores instituicaoValores;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public InstituicaoValores getInstituicaoValores() {
        return instituicaoValores;
    }

    public void setInstituicaoValores(InstituicaoValores instituicaoValores) {
        this.instituicaoValores = instituicaoValores;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalidadeTransferencia)) {
            return false;
        }
        // The other object's key is read through getIdentificador, and instanceof also admits
        // subclass instances.
        return identificador != null && identificador.equals(((FinalidadeTransferencia) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes from the identity hash to the key's hash once the row is inserted, so
        // avoid hash-based collections before saving.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The result is the key as text, e.g. 4 gives "4", or "null" when unsaved.
        return String.valueOf(identificador);
    }
}
