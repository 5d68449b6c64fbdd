/*
 * Maps a row of PROCEDENCIA_SOL_CONT_GR_USUARIO that joins a Grupo to a
 * ProcedenciaSolicitacaoContato. It is the owning side of that procedencia's
 * gruposUsuariosOpAvancadas list, and equality follows the sequence-generated identificador.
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
@Table(name = "PROCEDENCIA_SOL_CONT_GR_USUARIO")
public class ProcedenciaSolContGrUsuarioReag implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PROCEDENCIA_SOL_CONT_GR_USUARIO")
    @SequenceGenerator(name = "GEN_PROCEDENCIA_SOL_CONT_GR_USUARIO", sequenceName = "GEN_PROCEDENCIA_SOL_CONT_GR_USU", allocationSize = 1)
    @Column(name = "ID_PROCEDENCIA_SOL_CONT_GR_USUA")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_USUARIOS")
    private Grupo grupoUsuarios;

    /**
     * This column carries the link to the procedencia. Adding a row to the parent's list without
     * setting procSolContato leaves the link unset in the database.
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

    public Grupo getGrupoUsuarios() {
        return grupoUsuarios;
    }

    public void setGrupoUsuarios(Grupo grupoUsuarios) {
        this.grupoUsuarios = grupoUsuarios;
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
        if (!(other instanceof ProcedenciaSolContGrUsuarioReag)) {
            return false;
        }
        // Nothing here blocks two rows with the same group and procedencia. Once saved, such rows
        // still differ by identificador and are not equal.
        return identificador != null && identificador.equals(((ProcedenciaSolContGrUsuarioReag) other).getIdentificador());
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
