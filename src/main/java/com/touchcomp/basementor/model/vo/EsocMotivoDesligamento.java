/*
 * Maps ESOC_MOTIVO_DESLIGAMENTO to a JPA entity with a code and a description under a sequence
 * key. Equality follows the key, and toString joins the code and description.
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
@Table(name = "ESOC_MOTIVO_DESLIGAMENTO")
public class EsocMotivoDesligamento implements Serializable {

    /**
     * The key comes from sequence GEN_ESOC_MOTIVO_DESLIGAMENTO, one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_MOTIVO_DESLIGAMENTO")
    @SequenceGenerator(name = "GEN_ESOC_MOTIVO_DESLIGAMENTO", sequenceName = "GEN_ESOC_MOTIVO_DESLIGAMENTO", allocationSize = 1)
    @Column(name = "ID_ESOC_MOTIVO_DESLIGAMENTO")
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
        if (!(other instanceof EsocMotivoDesligamento)) {
            return false;
        }
        // Equal only to itself, or to another instance with the same non-null key. Matching codes
        // alone do not make two instances equal.
        return identificador != null && identificador.equals(((EsocMotivoDesligamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash applies while the key is null.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // String concatenation turns null into "null", so codigo "05" with descricao null gives
        // "05 - null".
        return codigo + " - " + descricao;
    }
}
