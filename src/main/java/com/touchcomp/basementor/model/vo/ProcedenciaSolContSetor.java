/*
 * Maps PROCEDENCIA_SOL_CONT_SETOR, a row that joins a SetorUsuario to a
 * ProcedenciaSolicitacaoContato. It owns the foreign key behind the parent's setoresProcSol list,
 * and its identity is the sequence-generated identificador.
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
@Table(name = "PROCEDENCIA_SOL_CONT_SETOR")
public class ProcedenciaSolContSetor implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PROCEDENCIA_SOL_CONT_SETOR")
    @SequenceGenerator(name = "GEN_PROCEDENCIA_SOL_CONT_SETOR", sequenceName = "GEN_PROCEDENCIA_SOL_CONT_SETOR", allocationSize = 1)
    @Column(name = "ID_PROCEDENCIA_SOL_CONT_SETOR")
    private Long identificador;

    /**
     * This is separate from the single setorUsuario field on ProcedenciaSolicitacaoContato. This
     * row is one entry in that entity's list of sectors.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SETOR_USUARIO")
    private SetorUsuario setorUsuario;

    /**
     * Writes ID_PROCEDENCIA_SOLICITACAO_CONT, the column the parent's setoresProcSol mapping
     * reads. It must point at the parent for the row to appear in that list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PROCEDENCIA_SOLICITACAO_CONT")
    private ProcedenciaSolicitacaoContato procSolicitacaoContato;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public SetorUsuario getSetorUsuario() {
        return setorUsuario;
    }

    public void setSetorUsuario(SetorUsuario setorUsuario) {
        this.setorUsuario = setorUsuario;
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
        if (!(other instanceof ProcedenciaSolContSetor)) {
            return false;
        }
        // Rows with null ids are equal only to themselves. Linking the same sector twice gives two
        // rows that are unequal once saved.
        return identificador != null && identificador.equals(((ProcedenciaSolContSetor) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
