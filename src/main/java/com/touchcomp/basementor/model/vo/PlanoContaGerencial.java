/*
 * Maps a PLANO_CONTA_GERENCIAL row with a code, a description and an ATIVO flag, and no links to
 * other entities. Identity rests on the sequence id, and toString shows the description when it is
 * set.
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
@Table(name = "PLANO_CONTA_GERENCIAL")
public class PlanoContaGerencial implements Serializable {

    /**
     * The id stays null until persist draws one GEN_PLANO_CONTA_GERENCIAL value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PLANO_CONTA_GERENCIAL")
    @SequenceGenerator(name = "GEN_PLANO_CONTA_GERENCIAL", sequenceName = "GEN_PLANO_CONTA_GERENCIAL", allocationSize = 1)
    @Column(name = "ID_PLANO_CONTA_GERENCIAL")
    private Long identificador;

    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Column(name = "ATIVO")
    private Short ativo;

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanoContaGerencial)) {
            return false;
        }
        // Unsaved instances never equal each other; only the same reference matches.
        return identificador != null && identificador.equals(((PlanoContaGerencial) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the id is assigned after persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Falls back to the id when descricao is null; for example, id 3 prints 3.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
