/*
 * Maps RAMO_ATIVIDADE rows: a generated key, a description and an ativo flag.
 * RamoAtividadeItemPrevisaoGrupoSituacao points to it by key, so equality rests only on
 * identificador, and the description is used for display.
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
@Table(name = "RAMO_ATIVIDADE")
public class RamoAtividade implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RAMO_ATIVIDADE")
    @SequenceGenerator(name = "GEN_RAMO_ATIVIDADE", sequenceName = "GEN_RAMO_ATIVIDADE", allocationSize = 1)
    @Column(name = "ID_RAMO_ATIVIDADE")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * A boxed Short, unlike the primitive flag in ProdutoPredominanteCte. A missing value stays
     * null instead of becoming 0, and callers must handle null before unboxing.
     */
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
        if (!(other instanceof RamoAtividade)) {
            return false;
        }
        return identificador != null && identificador.equals(((RamoAtividade) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Falls back to the key when descricao is null. Key 5 with no description prints 5.
     */
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
