/*
 * Maps CLASSIFICACAO_EVT_OS_PCP, a key plus a description of up to 255 characters. Identity rests
 * on the generated key, and the display string prefers the description.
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
@Table(name = "CLASSIFICACAO_EVT_OS_PCP")
public class ClassificacaoEvtOsPCP implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLASSIFICACAO_EVT_OS_PCP")
    @SequenceGenerator(name = "GEN_CLASSIFICACAO_EVT_OS_PCP", sequenceName = "GEN_CLASSIFICACAO_EVT_OS_PCP", allocationSize = 1)
    @Column(name = "ID_CLASSIFICACAO_EVT_OS_PCP")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * The description plays no part in equals or hashCode, so two rows with the same text stay
     * distinct.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassificacaoEvtOsPCP)) {
            return false;
        }
        return identificador != null && identificador.equals(((ClassificacaoEvtOsPCP) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Falls back to the id only when descricao is null. A description of "Setup" prints Setup;
        // a null one with id 9 prints 9.
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
