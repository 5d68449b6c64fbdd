/*
 * Maps one link between a RamoAtividade and an ItemPrevisaoGrupoSituacao in
 * RAMO_ATIVIDADE_ITEM_PREVISAO_GR. Each side is an independent many-to-one foreign key, so either
 * entity may appear in many rows, and the class does not stop a pair from repeating. Identity
 * rests only on the generated key.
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
@Table(name = "RAMO_ATIVIDADE_ITEM_PREVISAO_GR")
public class RamoAtividadeItemPrevisaoGrupoSituacao implements Serializable {

    /**
     * The generator name used inside JPA is GEN_RAMO_ATIVIDADE_ITEM_PREVISAO_GR, while the
     * database sequence it draws from is GEN_RAMO_ATIVIDADE_ITEM_PREVISA. The key column is
     * ID_RAMO_ATIVIDADE_ITEM_PREVISAO, so each must be referenced exactly as written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RAMO_ATIVIDADE_ITEM_PREVISAO_GR")
    @SequenceGenerator(name = "GEN_RAMO_ATIVIDADE_ITEM_PREVISAO_GR", sequenceName = "GEN_RAMO_ATIVIDADE_ITEM_PREVISA", allocationSize = 1)
    @Column(name = "ID_RAMO_ATIVIDADE_ITEM_PREVISAO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_RAMO_ATIVIDADE")
    private RamoAtividade ramoAtividade;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PREVISAO_GRUPO_SITUACAO")
    private ItemPrevisaoGrupoSituacao itemPrevisaoGrupoSituacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public RamoAtividade getRamoAtividade() {
        return ramoAtividade;
    }

    public void setRamoAtividade(RamoAtividade ramoAtividade) {
        this.ramoAtividade = ramoAtividade;
    }

    public ItemPrevisaoGrupoSituacao getItemPrevisaoGrupoSituacao() {
        return itemPrevisaoGrupoSituacao;
    }

    public void setItemPrevisaoGrupoSituacao(ItemPrevisaoGrupoSituacao itemPrevisaoGrupoSituacao) {
        this.itemPrevisaoGrupoSituacao = itemPrevisaoGrupoSituacao;
    }

    /**
     * Two links joining the same RamoAtividade and ItemPrevisaoGrupoSituacao are still unequal
     * unless they share a non-null key.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RamoAtividadeItemPrevisaoGrupoSituacao)) {
            return false;
        }
        return identificador != null && identificador.equals(((RamoAtividadeItemPrevisaoGrupoSituacao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the key, so an unsaved link shows as null.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
