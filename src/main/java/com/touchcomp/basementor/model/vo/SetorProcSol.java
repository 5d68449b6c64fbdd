/*
 * Maps SETOR_PROC_SOL, a sequence-keyed row tied to one ProcedenciaSolicitacaoContato through
 * ID_PROC_SOLICITACAO_CONTATO. The field name procSolicitacaoContato differs from the type name,
 * and JPQL queries must use the field name. Identity, hashing and text form come from the
 * identifier only.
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
@Table(name = "SETOR_PROC_SOL")
public class SetorProcSol implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SETOR_PROC_SOL")
    @SequenceGenerator(name = "GEN_SETOR_PROC_SOL", sequenceName = "GEN_SETOR_PROC_SOL", allocationSize = 1)
    @Column(name = "ID_SETOR_PROC_SOL")
    private Long identificador;

    /**
     * No cascade is set, so the referenced ProcedenciaSolicitacaoContato must already be saved
     * when this row is flushed, and removing this row leaves it in place.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PROC_SOLICITACAO_CONTATO")
    private ProcedenciaSolicitacaoContato procSolicitacaoContato;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ProcedenciaSolicitacaoContato getProcSolicitacaoContato() {
        return procSolicitacaoContato;
    }

    public void setProcSolicitacaoContato(ProcedenciaSolicitacaoContato procSolicitacaoContato) {
        this.procSolicitacaoContato = procSolicitacaoContato;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetorProcSol)) {
            return false;
        }
        return identificador != null && identificador.equals(((SetorProcSol) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identifier 7 hashes to 7. An unsaved instance uses its identity hash, so separate
        // unsaved instances differ in equals and usually in hash as well.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
