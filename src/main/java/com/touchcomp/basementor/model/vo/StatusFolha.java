/*
 * JPA entity for the STATUS_FOLHA table, holding a generated identifier, a short-typed code and a
 * description. equals and hashCode use the identifier. toString shows the description and falls
 * back to the code rather than the id.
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
@Table(name = "STATUS_FOLHA")
public class StatusFolha implements Serializable {

    /**
     * One sequence value is drawn per insert, since allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_STATUS_FOLHA")
    @SequenceGenerator(name = "GEN_STATUS_FOLHA", sequenceName = "GEN_STATUS_FOLHA", allocationSize = 1)
    @Column(name = "ID_STATUS_FOLHA")
    private Long identificador;

    /**
     * A short-typed code separate from the database id. Equality ignores it, so two rows may share
     * a code and still be different entities.
     */
    @Column(name = "CODIGO")
    private Short codigo;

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
        if (!(other instanceof StatusFolha)) {
            return false;
        }
        // A null id gives false except when the same reference is compared.
        return identificador != null && identificador.equals(((StatusFolha) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Unlike the similar classes, the fallback here is the code, not the id. A null
        // description with code 2 prints "2", and with both null it prints "null".
        return descricao != null ? descricao : String.valueOf(codigo);
    }
}
