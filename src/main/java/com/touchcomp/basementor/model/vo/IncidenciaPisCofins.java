/*
 * Maps INCIDENCIA_PIS_COFINS, which holds a code, a description and a text field stored in
 * RECEITA_ISENTA_SUSPENSAO_ALIQ_Z, under a sequence-generated key. Equality and hashing use only
 * the key. The string form is the description, falling back to the key.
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
@Table(name = "INCIDENCIA_PIS_COFINS")
public class IncidenciaPisCofins implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INCIDENCIA_PIS_COFINS")
    @SequenceGenerator(name = "GEN_INCIDENCIA_PIS_COFINS", sequenceName = "GEN_INCIDENCIA_PIS_COFINS", allocationSize = 1)
    @Column(name = "ID_INCIDENCIA_PIS_COFINS")
    private Long identificador;

    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * The column name differs from the field name, so renaming the field leaves the column
     * unchanged, but JPQL must use the field name.
     */
    @Column(name = "RECEITA_ISENTA_SUSPENSAO_ALIQ_Z", length = 255)
    private String receitaIsentaSuspensaoAliqZero;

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

    public String getReceitaIsentaSuspensaoAliqZero() {
        return receitaIsentaSuspensaoAliqZero;
    }

    public void setReceitaIsentaSuspensaoAliqZero(String receitaIsentaSuspensaoAliqZero) {
        this.receitaIsentaSuspensaoAliqZero = receitaIsentaSuspensaoAliqZero;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncidenciaPisCofins)) {
            return false;
        }
        // Comparison is by key only. Rows with equal codigo and different keys are different.
        return identificador != null && identificador.equals(((IncidenciaPisCofins) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until a key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // This returns the description when present, otherwise the key, so a null description with
        // key 8 gives "8".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
