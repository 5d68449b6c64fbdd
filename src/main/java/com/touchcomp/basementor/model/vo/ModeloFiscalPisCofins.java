/*
 * Maps MODELO_FISCAL_PIS_COFINS to an entity that pairs each PIS and COFINS setting with an St
 * counterpart: aliquota values, Short calcular switches and Short tipoAliquota codes, plus links
 * to IncidenciaPisCofins and NaturezaBCCredito. Fields are only stored and returned, with no check
 * that a calcular switch agrees with its aliquota or tipo code. Identity follows the
 * sequence-assigned identificador.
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
@Table(name = "MODELO_FISCAL_PIS_COFINS")
public class ModeloFiscalPisCofins implements Serializable {

    /**
     * Null until insert. allocationSize = 1 draws one value from GEN_MODELO_FISCAL_PIS_COFINS per
     * new row instead of reserving a block.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_FISCAL_PIS_COFINS")
    @SequenceGenerator(name = "GEN_MODELO_FISCAL_PIS_COFINS", sequenceName = "GEN_MODELO_FISCAL_PIS_COFINS", allocationSize = 1)
    @Column(name = "ID_MODELO_FISCAL_PIS_COFINS")
    private Long identificador;

    /**
     * Each tax has a normal and an St rate in separate columns, so setting aliquotaCofins does not
     * touch aliquotaCofinsSt. As Doubles, the stored figures are binary approximations of decimal
     * input.
     */
    @Column(name = "ALIQUOTA_COFINS")
    private Double aliquotaCofins;

    @Column(name = "ALIQUOTA_COFINS_ST")
    private Double aliquotaCofinsSt;

    @Column(name = "ALIQUOTA_PIS")
    private Double aliquotaPis;

    @Column(name = "ALIQUOTA_PIS_ST")
    private Double aliquotaPisSt;

    /**
     * The four calcular switches are Short, so a comparison must use a Short on both sides:
     * calcularPisSt.equals(1) compares against an Integer and is always false. Null is accepted
     * and stored as a null column.
     */
    @Column(name = "CALCULAR_COFINS_NORMAL")
    private Short calcularCofinsNormal;

    @Column(name = "CALCULAR_COFINS_ST")
    private Short calcularCofinsSt;

    @Column(name = "CALCULAR_PIS_NORMAL")
    private Short calcularPisNormal;

    @Column(name = "CALCULAR_PIS_ST")
    private Short calcularPisSt;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_PIS_COFINS")
    private IncidenciaPisCofins incidenciaPisCofins;

    /**
     * One tipo code serves both PIS and COFINS on each side, one for normal and one for St, so the
     * two taxes cannot carry different codes in this entity.
     */
    @Column(name = "TIPO_ALIQUOTA_PIS_COFINS")
    private Short tipoAliquotaPisCofins;

    @Column(name = "TIPO_ALIQUOTA_PIS_COFINS_ST")
    private Short tipoAliquotaPisCofinsSt;

    /**
     * This is an eager many-to-one by JPA default; a null reference writes a null
     * ID_NATUREZA_BC_CREDITO.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_BC_CREDITO")
    private NaturezaBCCredito naturezaBCCredito;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(Double aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public Double getAliquotaCofinsSt() {
        return aliquotaCofinsSt;
    }

    public void setAliquotaCofinsSt(Double aliquotaCofinsSt) {
        this.aliquotaCofinsSt = aliquotaCofinsSt;
    }

    public Double getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(Double aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public Double getAliquotaPisSt() {
        return aliquotaPisSt;
    }

    public void setAliquotaPisSt(Double aliquotaPisSt) {
        this.aliquotaPisSt = aliquotaPisSt;
    }

    public Short getCalcularCofinsNormal() {
        return calcularCofinsNormal;
    }

    public void setCalcularCofinsNormal(Short calcularCofinsNormal) {
        this.calcularCofinsNormal = calcularCofinsNormal;
    }

    public Short getCalcularCofinsSt() {
        return calcularCofinsSt;
    }

    public void setCalcularCofinsSt(Short calcularCofinsSt) {
        this.calcularCofinsSt = calcularCofinsSt;
    }

    public Short getCalcularPisNormal() {
        return calcularPisNormal;
    }

    public void setCalcularPisNormal(Short calcularPisNormal) {
        this.calcularPisNormal = calcularPisNormal;
    }

    public Short getCalcularPisSt() {
        return calcularPisSt;
    }

    public void setCalcularPisSt(Short calcularPisSt) {
        this.calcularPisSt = calcularPisSt;
    }

    public IncidenciaPisCofins getIncidenciaPisCofins() {
        return incidenciaPisCofins;
    }

    public void setIncidenciaPisCofins(IncidenciaPisCofins incidenciaPisCofins) {
        this.incidenciaPisCofins = incidenciaPisCofins;
    }

    public Short getTipoAliquotaPisCofins() {
        return tipoAliquotaPisCofins;
    }

    public void setTipoAliquotaPisCofins(Short tipoAliquotaPisCofins) {
        this.tipoAliquotaPisCofins = tipoAliquotaPisCofins;
    }

    public Short getTipoAliquotaPisCofinsSt() {
        return tipoAliquotaPisCofinsSt;
    }

    public void setTipoAliquotaPisCofinsSt(Short tipoAliquotaPisCofinsSt) {
        this.tipoAliquotaPisCofinsSt = tipoAliquotaPisCofinsSt;
    }

    public NaturezaBCCredito getNaturezaBCCredito() {
        return naturezaBCCredito;
    }

    public void setNaturezaBCCredito(NaturezaBCCredito naturezaBCCredito) {
        this.naturezaBCCredito = naturezaBCCredito;
    }

    /**
     * True only when both sides hold the same non-null identificador, read from the other through
     * its getter. A new object therefore equals only itself until saved.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloFiscalPisCofins)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModeloFiscalPisCofins) other).getIdentificador());
    }

    /**
     * Falls back to the identity hash while the id is null, so the hash changes on first save and
     * hash-based collections holding the instance must be rebuilt afterwards.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
