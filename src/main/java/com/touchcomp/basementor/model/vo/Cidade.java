/*
 * JPA entity for table CIDADE with a sequence key, text columns CEP and COD_IBGE_COMPLETO, a
 * description, and a many-to-one link to UnidadeFederativa through ID_UF. The description is the
 * display text when present, and equality and hashing rest only on the key.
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
@Table(name = "CIDADE")
public class Cidade implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CIDADE")
    @SequenceGenerator(name = "GEN_CIDADE", sequenceName = "GEN_CIDADE", allocationSize = 1)
    @Column(name = "ID_CIDADE")
    private Long identificador;

    /**
     * Many Cidade rows may share one UnidadeFederativa row. The link is nullable and carries no
     * cascade, so saving a Cidade does not save the referenced row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_UF")
    private UnidadeFederativa uf;

    /**
     * Kept as text of up to 255 characters, so any formatting or leading zeros are stored exactly
     * as given.
     */
    @Column(name = "CEP", length = 255)
    private String cep;

    /**
     * Also plain text up to 255 characters; nothing here checks its length or digits against cep.
     */
    @Column(name = "COD_IBGE_COMPLETO", length = 255)
    private String codIbgeCompleto;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public UnidadeFederativa getUf() {
        return uf;
    }

    public void setUf(UnidadeFederativa uf) {
        this.uf = uf;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCodIbgeCompleto() {
        return codIbgeCompleto;
    }

    public void setCodIbgeCompleto(String codIbgeCompleto) {
        this.codIbgeCompleto = codIbgeCompleto;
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
        if (!(other instanceof Cidade)) {
            return false;
        }
        // Requires a non-null id on this side. For example, a saved Cidade with id 10 equals any
        // Cidade or subclass instance whose getter returns 10, while two unsaved ones differ.
        return identificador != null && identificador.equals(((Cidade) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the description when set, else the id; for example, id 10 with no description
        // prints "10".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
