/*
 * Maps EMPRESA_ITEM_PREVISAO_GRUPO_SIT rows to a JPA entity that links one Empresa to one
 * ItemPrevisaoGrupoSituacao, each through a foreign-key column. It holds no data of its own beyond
 * the generated key, and that key alone decides equals, hashCode and toString.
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
@Table(name = "EMPRESA_ITEM_PREVISAO_GRUPO_SIT")
public class EmpresaItemPrevisaoGrupoSituacao implements Serializable {

    /**
     * The generator is registered as GEN_EMPRESA_ITEM_PREVISAO_GRUPO_SIT but reads the database
     * sequence GEN_EMPRESA_ITEM_PREVISAO_GRUPO, and the key column is
     * ID_EMPRESA_ITEM_PREVISAO_GRUPO_; use these database names when writing native SQL.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EMPRESA_ITEM_PREVISAO_GRUPO_SIT")
    @SequenceGenerator(name = "GEN_EMPRESA_ITEM_PREVISAO_GRUPO_SIT", sequenceName = "GEN_EMPRESA_ITEM_PREVISAO_GRUPO", allocationSize = 1)
    @Column(name = "ID_EMPRESA_ITEM_PREVISAO_GRUPO_")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PREVISAO_GRUPO_SITUACAO")
    private ItemPrevisaoGrupoSituacao itemPrevisaoGrupoSituacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public ItemPrevisaoGrupoSituacao getItemPrevisaoGrupoSituacao() {
        return itemPrevisaoGrupoSituacao;
    }

    public void setItemPrevisaoGrupoSituacao(ItemPrevisaoGrupoSituacao itemPrevisaoGrupoSituacao) {
        this.itemPrevisaoGrupoSituacao = itemPrevisaoGrupoSituacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmpresaItemPrevisaoGrupoSituacao)) {
            return false;
        }
        // Two unsaved instances are equal only when they are the same object, while two loaded
        // copies with key 5 are equal even if their links differ.
        return identificador != null && identificador.equals(((EmpresaItemPrevisaoGrupoSituacao) other).getIdentificador());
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
