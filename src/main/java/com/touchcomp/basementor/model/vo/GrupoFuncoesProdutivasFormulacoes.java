/*
 * Maps GRUPO_FUNCOES_PRODUTIVAS_FORMUL, a row with a generated id pointing at one
 * GrupoFuncoesProdutivas through ID_GRUPO_FUNCOES. The reference has no cascade, so the group must
 * be saved first and is left in place when this row is deleted.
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
@Table(name = "GRUPO_FUNCOES_PRODUTIVAS_FORMUL")
public class GrupoFuncoesProdutivasFormulacoes implements Serializable {

    /**
     * The generator attribute must match the SequenceGenerator name, while the database sequence
     * is the shorter GEN_GRUPO_FUNCOES_PRODUTIVAS_FO. Renaming either of the first two without the
     * other breaks id generation.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_FUNCOES_PRODUTIVAS_FORMUL")
    @SequenceGenerator(name = "GEN_GRUPO_FUNCOES_PRODUTIVAS_FORMUL", sequenceName = "GEN_GRUPO_FUNCOES_PRODUTIVAS_FO", allocationSize = 1)
    @Column(name = "ID_GRUPO_FUNCOES_PRODUTIVAS_FOR")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_FUNCOES")
    private GrupoFuncoesProdutivas grupoFuncoes;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoFuncoesProdutivas getGrupoFuncoes() {
        return grupoFuncoes;
    }

    public void setGrupoFuncoes(GrupoFuncoesProdutivas grupoFuncoes) {
        this.grupoFuncoes = grupoFuncoes;
    }

    /**
     * Two unsaved instances are equal only if they are the same object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoFuncoesProdutivasFormulacoes)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoFuncoesProdutivasFormulacoes) other).getIdentificador());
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
