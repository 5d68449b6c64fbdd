/*
 * Maps TIPO_PRODUCAO_SPED to an entity with a short code and a description, compared and hashed by
 * its sequence id. Its text joins the code and the description when both are present.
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
@Table(name = "TIPO_PRODUCAO_SPED")
public class TipoProducaoSped implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_PRODUCAO_SPED")
    @SequenceGenerator(name = "GEN_TIPO_PRODUCAO_SPED", sequenceName = "GEN_TIPO_PRODUCAO_SPED", allocationSize = 1)
    @Column(name = "ID_TIPO_PRODUCAO_SPED")
    private Long identificador;

    @Column(name = "CODIGO")
    private Short codigo;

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
        if (!(other instanceof TipoProducaoSped)) {
            return false;
        }
        // The code does not count toward equality.
        return identificador != null && identificador.equals(((TipoProducaoSped) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Code 3 with description "X" gives "3 - X", and code 3 alone gives "3". With no code the
        // id is shown even when a description exists, so description "X" with id 5 gives "5".
        return codigo != null ? codigo + (descricao != null ? " - " + descricao : "") : String.valueOf(identificador);
    }
}
