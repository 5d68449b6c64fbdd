/*
 * JPA entity for table CHECK_NODE_BI with a sequence key and three text columns, CLASSE, DESCRICAO
 * and CAMINHO, each mapped to a nullable String of up to 255 characters. The display text prefers
 * the description, and identity comes only from the key.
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
@Table(name = "CHECK_NODE_BI")
public class CheckNodeBI implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CHECK_NODE_BI")
    @SequenceGenerator(name = "GEN_CHECK_NODE_BI", sequenceName = "GEN_CHECK_NODE_BI", allocationSize = 1)
    @Column(name = "ID_CHECK_NODE_BI")
    private Long identificador;

    /**
     * Stored as plain text; nothing in this class checks or interprets its content.
     */
    @Column(name = "CLASSE", length = 255)
    private String classe;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * Plain text with no format check; the class does not parse it or combine it with the other
     * fields.
     */
    @Column(name = "CAMINHO", length = 255)
    private String caminho;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        this.classe = classe;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getCaminho() {
        return caminho;
    }

    public void setCaminho(String caminho) {
        this.caminho = caminho;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckNodeBI)) {
            return false;
        }
        // A null id on this side always yields false unless both references are the same object.
        return identificador != null && identificador.equals(((CheckNodeBI) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses descricao when set, else the id, so an instance with both values null prints
        // "null".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
