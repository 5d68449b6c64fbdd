/*
 * Persists one CARACTERISTICA_PRODUTO row with a codigo and a descricao, keyed by a
 * sequence-generated identificador. Equality and hashing use only that id, while the string form
 * prefers codigo.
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
@Table(name = "CARACTERISTICA_PRODUTO")
public class CaracteristicaProduto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CARACTERISTICA_PRODUTO")
    @SequenceGenerator(name = "GEN_CARACTERISTICA_PRODUTO", sequenceName = "GEN_CARACTERISTICA_PRODUTO", allocationSize = 1)
    @Column(name = "ID_CARACTERISTICA_PRODUTO")
    private Long identificador;

    @Column(name = "CODIGO", length = 255)
    private String codigo;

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

    /**
     * Although it is declared after the other accessors, DESCRICAO is mapped exactly like codigo;
     * field order does not affect the mapping.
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
        if (!(other instanceof CaracteristicaProduto)) {
            return false;
        }
        // Equal only when both share a non-null identificador. Two unsaved instances with the same
        // codigo are still unequal.
        return identificador != null && identificador.equals(((CaracteristicaProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Switches from the identity hash to the id's hash once identificador is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prefers codigo and falls back to identificador. With codigo null and id 7 the result is
        // "7", and with both null it is the text "null".
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
