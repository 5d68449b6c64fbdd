/*
 * Groups productive functions: a GRUPO_FUNCOES_PRODUTIVAS row owns a list of
 * ItemGrupoFuncoesProdutivas whose rows carry this group's id. The list is fully cascaded and
 * orphan-removed, so items are saved, updated and deleted together with their group.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GRUPO_FUNCOES_PRODUTIVAS")
public class GrupoFuncoesProdutivas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_FUNCOES_PRODUTIVAS")
    @SequenceGenerator(name = "GEN_GRUPO_FUNCOES_PRODUTIVAS", sequenceName = "GEN_GRUPO_FUNCOES_PRODUTIVAS", allocationSize = 1)
    @Column(name = "ID_GRUPO_FUNCOES_PRODUTIVAS")
    private Long identificador;

    /**
     * No mappedBy, so this list owns the ID_GRUPO_FUNCOES_PRODUTIVAS column in the item table. The
     * provider writes that key from list membership, and an item removed from the list is deleted
     * at flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_GRUPO_FUNCOES_PRODUTIVAS")
    private List<ItemGrupoFuncoesProdutivas> itemGrupoFuncoesProdutivas = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemGrupoFuncoesProdutivas> getItemGrupoFuncoesProdutivas() {
        return itemGrupoFuncoesProdutivas;
    }

    /**
     * Passes the current and new lists to ColecaoPersistente.repor and keeps its result instead of
     * swapping the reference outright.
     */
    public void setItemGrupoFuncoesProdutivas(List<ItemGrupoFuncoesProdutivas> itemGrupoFuncoesProdutivas) {
        this.itemGrupoFuncoesProdutivas = ColecaoPersistente.repor(this.itemGrupoFuncoesProdutivas, itemGrupoFuncoesProdutivas);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoFuncoesProdutivas)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoFuncoesProdutivas) other).getIdentificador());
    }

    /**
     * Identity hash until saved, then the id's hash.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
