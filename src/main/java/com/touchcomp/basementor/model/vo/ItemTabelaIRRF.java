/*
 * Maps ITEM_TABELA_IRRF, a row holding an aliquota, a valorAte and a vrDeducao. The class performs
 * no calculation with these values, has no link to a parent table and checks neither order nor
 * range. Identity is based on the generated key.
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
@Table(name = "ITEM_TABELA_IRRF")
public class ItemTabelaIRRF implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_TABELA_IRRF")
    @SequenceGenerator(name = "GEN_ITEM_TABELA_IRRF", sequenceName = "GEN_ITEM_TABELA_IRRF", allocationSize = 1)
    @Column(name = "ID_ITEM_TABELA_IRRF")
    private Long identificador;

    /**
     * Stored exactly as set; whether it is a fraction or a percentage is decided by the code that
     * reads it.
     */
    @Column(name = "ALIQUOTA")
    private Double aliquota;

    @Column(name = "VALOR_ATE")
    private Double valorAte;

    /**
     * Nullable with no default; callers that subtract it must handle null before unboxing.
     */
    @Column(name = "VR_DEDUCAO")
    private Double vrDeducao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquota() {
        return aliquota;
    }

    public void setAliquota(Double aliquota) {
        this.aliquota = aliquota;
    }

    public Double getValorAte() {
        return valorAte;
    }

    public void setValorAte(Double valorAte) {
        this.valorAte = valorAte;
    }

    public Double getVrDeducao() {
        return vrDeducao;
    }

    public void setVrDeducao(Double vrDeducao) {
        this.vrDeducao = vrDeducao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTabelaIRRF)) {
            return false;
        }
        // Rows are equal only through matching non-null keys, so two unsaved rows with the same
        // values are still distinct.
        return identificador != null && identificador.equals(((ItemTabelaIRRF) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before the first save the identity hash is used, so the hash changes once the key
        // exists.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
