/*
 * Stores a code and a padrao flag in FINALIDADE_TRANSFERENCIA_DOC, tied many-to-one to the
 * FinalidadeTransferencia it belongs to. The parent has no list of these rows, so they are reached
 * only by querying this entity. Equality rests on the sequence key, while the text form prefers
 * the code.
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
@Table(name = "FINALIDADE_TRANSFERENCIA_DOC")
public class FinalidadeTransferenciaDoc implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FINALIDADE_TRANSFERENCIA_DOC")
    @SequenceGenerator(name = "GEN_FINALIDADE_TRANSFERENCIA_DOC", sequenceName = "GEN_FINALIDADE_TRANSFERENCIA_DO", allocationSize = 1)
    @Column(name = "ID_FINALIDADE_TRANSFERENCIA_DOC")
    private Long identificador;

    @Column(name = "CODIGO")
    private String codigo;

    /**
     * Not cascaded: the parent must be saved first, and deleting this row leaves the parent
     * untouched.
     */
    @ManyToOne
    @JoinColumn(name = "ID_FINALIDADE_TRANSFERENCIA")
    private FinalidadeTransferencia finalidadeTransferencia;

    /**
     * padrao is a nullable Short, so an unset value reads back as null rather than zero. Callers
     * comparing it must handle null first.
     */
    @Column(name = "PADRAO")
    private Short padrao;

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

    public FinalidadeTransferencia getFinalidadeTransferencia() {
        return finalidadeTransferencia;
    }

    public void setFinalidadeTransferencia(FinalidadeTransferencia finalidadeTransferencia) {
        this.finalidadeTransferencia = finalidadeTransferencia;
    }

    public Short getPadrao() {
        return padrao;
    }

    public void setPadrao(Short padrao) {
        this.padrao = padrao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalidadeTransferenciaDoc)) {
            return false;
        }
        // Two unsaved rows with equal codes are still unequal, because only the key is compared.
        return identificador != null && identificador.equals(((FinalidadeTransferenciaDoc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until the key is assigned, so the hash changes at insert.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The code is returned when set, otherwise the key. For example, code "01" gives "01", no
        // code with key 12 gives "12", and neither gives "null".
        return codigo != null ? codigo : String.valueOf(identificador);
    }
}
