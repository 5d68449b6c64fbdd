/*
 * Maps one row of table PROCEDENCIA_SOLICITACAO_CONTAT2 to an entity that links a Grupo to a
 * ProcedenciaSolicitacaoContato through the ID_GRUPO and ID_PROCEDENCIA foreign keys. The entity
 * has a sequence-generated id, and equality, hashing and toString all rest on that id alone.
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
@Table(name = "PROCEDENCIA_SOLICITACAO_CONTAT2")
public class ProcedenciaSolicitacaoContatoGrupoUsuario implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PROCEDENCIA_SOLICITACAO_CONTAT2")
    @SequenceGenerator(name = "GEN_PROCEDENCIA_SOLICITACAO_CONTAT2", sequenceName = "GEN_PROCEDENCIA_SOLICITACAO_CON", allocationSize = 1)
    @Column(name = "ID_PROCEDENCIA_SOLICITACAO_CONT")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO")
    private Grupo grupo;

    @ManyToOne
    @JoinColumn(name = "ID_PROCEDENCIA")
    private ProcedenciaSolicitacaoContato procedencia;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Grupo getGrupo() {
        return grupo;
    }

    public void setGrupo(Grupo grupo) {
        this.grupo = grupo;
    }

    public ProcedenciaSolicitacaoContato getProcedencia() {
        return procedencia;
    }

    public void setProcedencia(ProcedenciaSolicitacaoContato procedencia) {
        this.procedencia = procedencia;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcedenciaSolicitacaoContatoGrupoUsuario)) {
            return false;
        }
        // A null id matches only the same instance, so two unsaved links are never equal. Two
        // copies loaded separately that both carry id 5 are equal, and the instanceof test also
        // accepts subclasses.
        return identificador != null && identificador.equals(((ProcedenciaSolicitacaoContatoGrupoUsuario) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while the id is null and switches to the id's hash once the id is
        // set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
