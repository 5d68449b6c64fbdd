/*
 * Maps ESOC_CATEGORIA_TRABALHADOR to a JPA entity holding a code and a description under a
 * sequence key. Equality follows the key, and toString joins the code and description.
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
@Table(name = "ESOC_CATEGORIA_TRABALHADOR")
public class EsocCategoriaTrabalhador implements Serializable {

    /**
     * The key comes from sequence GEN_ESOC_CATEGORIA_TRABALHADOR, one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_CATEGORIA_TRABALHADOR")
    @SequenceGenerator(name = "GEN_ESOC_CATEGORIA_TRABALHADOR", sequenceName = "GEN_ESOC_CATEGORIA_TRABALHADOR", allocationSize = 1)
    @Column(name = "ID_ESOC_CATEGORIA_TRABALHADOR")
    private Long identificador;

    @Column(name = "CODIGO")
    private String codigo;

    @Column(name = "DESCRICAO")
    private String descricao;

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
        if (!(other instanceof EsocCategoriaTrabalhador)) {
            return false;
        }
        // Equal to itself, or to another instance sharing a non-null key. Codes are not compared.
        return identificador != null && identificador.equals(((EsocCategoriaTrabalhador) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until the key is set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Null parts are concatenated as the text "null". For example, codigo "12" with descricao
        // null yields "12 - null", and both null yields "null - null".
        return codigo + " - " + descricao;
    }
}
