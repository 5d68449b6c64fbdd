/*
 * Maps UNIDADE_MEDIDA_CTE, a table holding one descricao per generated id, with the same id-based
 * equality used across these entities.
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
@Table(name = "UNIDADE_MEDIDA_CTE")
public class UnidadeMedidaCte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UNIDADE_MEDIDA_CTE")
    @SequenceGenerator(name = "GEN_UNIDADE_MEDIDA_CTE", sequenceName = "GEN_UNIDADE_MEDIDA_CTE", allocationSize = 1)
    @Column(name = "ID_UNIDADE_MEDIDA_CTE")
    private Long identificador;

    /**
     * The declared length 255 is not enforced in Java, so longer text reaches the database as is.
     */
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnidadeMedidaCte)) {
            return false;
        }
        return identificador != null && identificador.equals(((UnidadeMedidaCte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
