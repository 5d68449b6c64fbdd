/*
 * Maps DE_PARA_UNID_MEDIDA_C_TE, which links a unit sigla and an IBGE code to a UnidadeMedidaCte
 * together with a conversion factor. The class only stores the factor and performs no conversion
 * itself. Rows compare by identificador.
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
@Table(name = "DE_PARA_UNID_MEDIDA_C_TE")
public class DeParaUnidMedidaCTe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DE_PARA_UNID_MEDIDA_C_TE")
    @SequenceGenerator(name = "GEN_DE_PARA_UNID_MEDIDA_C_TE", sequenceName = "GEN_DE_PARA_UNID_MEDIDA_C_TE", allocationSize = 1)
    @Column(name = "ID_DE_PARA_UNID_MEDIDA_C_TE")
    private Long identificador;

    /**
     * Stored as a Short, so a code outside the range -32768 to 32767 cannot be held in this field.
     */
    @Column(name = "COD_IBGE")
    private Short codIbge;

    /**
     * A nullable Double with no default, returned unchanged by its getter, so code that applies it
     * must handle null.
     */
    @Column(name = "FATOR_CONVERSAO")
    private Double fatorConversao;

    @Column(name = "SIGLA", length = 255)
    private String sigla;

    /**
     * The field is named unidadeMedida but has type UnidadeMedidaCte and joins on
     * ID_UNIDADE_MEDIDA. JPQL queries must use the field name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA")
    private UnidadeMedidaCte unidadeMedida;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getCodIbge() {
        return codIbge;
    }

    public void setCodIbge(Short codIbge) {
        this.codIbge = codIbge;
    }

    public Double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public UnidadeMedidaCte getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedidaCte unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeParaUnidMedidaCTe)) {
            return false;
        }
        return identificador != null && identificador.equals(((DeParaUnidMedidaCTe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash before persist and the identifier hash after, so the value
        // changes when the row is first saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
