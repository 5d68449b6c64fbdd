/*
 * Entity for the TIPO_EMISSAO_N_FE table, holding a numeric code and a description under a
 * sequence-generated key. Equality and hashing depend solely on identificador, and toString
 * prefers the description.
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
@Table(name = "TIPO_EMISSAO_N_FE")
public class TipoEmissaoNFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_EMISSAO_N_FE")
    @SequenceGenerator(name = "GEN_TIPO_EMISSAO_N_FE", sequenceName = "GEN_TIPO_EMISSAO_N_FE", allocationSize = 1)
    @Column(name = "ID_TIPO_EMISSAO_N_FE")
    private Long identificador;

    /**
     * Numeric code as a Short; nothing in the shown code validates it.
     */
    @Column(name = "CODIGO")
    private Short codigo;

    /**
     * No length is declared, so a generated schema uses the JPA default of 255 characters.
     */
    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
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
        if (!(other instanceof TipoEmissaoNFe)) {
            return false;
        }
        // A new object without a key equals only itself, because a null key short-circuits to
        // false.
        return identificador != null && identificador.equals(((TipoEmissaoNFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses identity hashing while no key exists, which keeps unsaved instances apart in
        // hash-based collections.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the description, or the key text when descricao is null.
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
