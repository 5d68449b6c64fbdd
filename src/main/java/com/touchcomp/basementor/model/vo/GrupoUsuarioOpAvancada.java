/*
 * Maps GRUPO_USUARIO_OP_AVANCADA, whose only data is a many-to-one link to
 * ProcedenciaSolicitacaoContato through ID_PROC_SOL_CONTATO. No cascade is declared, so saving
 * this entity never saves the referenced ProcedenciaSolicitacaoContato, which must already be
 * persistent. Equality, hashing and the string form follow the generated key.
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
@Table(name = "GRUPO_USUARIO_OP_AVANCADA")
public class GrupoUsuarioOpAvancada implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_USUARIO_OP_AVANCADA")
    @SequenceGenerator(name = "GEN_GRUPO_USUARIO_OP_AVANCADA", sequenceName = "GEN_GRUPO_USUARIO_OP_AVANCADA", allocationSize = 1)
    @Column(name = "ID_GRUPO_USUARIO_OP_AVANCADA")
    private Long identificador;

    /**
     * A ManyToOne is eager by JPA default, so loading this row also loads the referenced
     * ProcedenciaSolicitacaoContato.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PROC_SOL_CONTATO")
    private ProcedenciaSolicitacaoContato procSolContato;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ProcedenciaSolicitacaoContato getProcSolContato() {
        return procSolContato;
    }

    public void setProcSolContato(ProcedenciaSolicitacaoContato procSolContato) {
        this.procSolContato = procSolContato;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoUsuarioOpAvancada)) {
            return false;
        }
        // Only keys are compared. Rows 5 and 5 are equal, and a null key is never equal to another
        // instance.
        return identificador != null && identificador.equals(((GrupoUsuarioOpAvancada) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This falls back to the identity hash before a key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
