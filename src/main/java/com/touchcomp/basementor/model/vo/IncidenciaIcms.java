/*
 * Maps INCIDENCIA_ICMS, a record of code, description and an integer icmsSt column, keyed by a
 * sequence. equals and hashCode use only the key. toString prefers the description, so the entity
 * prints as readable text in lists and messages.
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
@Table(name = "INCIDENCIA_ICMS")
public class IncidenciaIcms implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INCIDENCIA_ICMS")
    @SequenceGenerator(name = "GEN_INCIDENCIA_ICMS", sequenceName = "GEN_INCIDENCIA_ICMS", allocationSize = 1)
    @Column(name = "ID_INCIDENCIA_ICMS")
    private Long identificador;

    /**
     * length 255 only sizes the column in generated DDL. The field itself accepts any string.
     */
    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * This is a boxed Integer, so it may be null and is stored as NULL.
     */
    @Column(name = "ICMS_ST")
    private Integer icmsSt;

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

    public Integer getIcmsSt() {
        return icmsSt;
    }

    public void setIcmsSt(Integer icmsSt) {
        this.icmsSt = icmsSt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncidenciaIcms)) {
            return false;
        }
        // Codes and descriptions play no part here: two rows with the same codigo but different
        // keys are not equal.
        return identificador != null && identificador.equals(((IncidenciaIcms) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This uses the Long hash of the key, or the identity hash while the key is null.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The description wins over the key. descricao "A" with key 3 gives "A", a null descricao
        // with key 3 gives "3", and both null give "null".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
