/*
 * Maps CTE_VLR_IMPOSTOS, the tax figures of one Cte. For ICMS, PIS, COFINS, CBS and IBS it keeps a
 * rate and an amount. It also keeps the ICMS calculation base, an OutraUf ICMS rate and amount,
 * two reduction percentages and a taxation type code. The incidence for ICMS, PIS and COFINS is a
 * link to a separate entity, with PIS and COFINS sharing the IncidenciaPisCofins type through
 * different foreign keys. Every value is stored as set. No method here computes an amount from a
 * rate and a base, so callers must keep them consistent.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CTE_VLR_IMPOSTOS")
public class CteVlrImpostos implements Serializable {

    /**
     * With allocationSize 1, every insert takes a single value from GEN_CTE_VLR_IMPOSTOS.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CTE_VLR_IMPOSTOS")
    @SequenceGenerator(name = "GEN_CTE_VLR_IMPOSTOS", sequenceName = "GEN_CTE_VLR_IMPOSTOS", allocationSize = 1)
    @Column(name = "ID_CTE_VLR_IMPOSTOS")
    private Long identificador;

    @Column(name = "ALIQ_COFINS")
    private Double aliqCofins;

    @Column(name = "ALIQ_ICMS")
    private Double aliqIcms;

    @Column(name = "ALIQ_ICMS_OUTRA_UF")
    private Double aliqIcmsOutraUf;

    @Column(name = "ALIQ_PIS")
    private Double aliqPis;

    /**
     * Foreign key ID_CTE tying these tax figures to their Cte.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    /**
     * Has the same target type as incidenciaPis but its own column, ID_INCIDENCIA_COFINS, so PIS
     * and COFINS can point at different incidence rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_COFINS")
    private IncidenciaPisCofins incidenciaCofins;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_ICMS")
    private IncidenciaIcms incidenciaIcms;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_PIS")
    private IncidenciaPisCofins incidenciaPis;

    @Column(name = "VALOR_BC_ICMS")
    private Double valorBcIcms;

    /**
     * Kept independently of valorBcIcms, aliqIcms and percRedBaseCalcIcms; setting one of them
     * does not update the others.
     */
    @Column(name = "VALOR_ICMS")
    private Double valorIcms;

    @Column(name = "VALOR_ICMS_OUTRA_UF")
    private Double valorIcmsOutraUf;

    @Column(name = "VALOR_PIS")
    private Double valorPis;

    @Column(name = "VALOR_COFINS")
    private Double valorCofins;

    /**
     * The CBS and IBS fields are nullable Double wrappers, so a row where they were never set
     * holds null rather than zero.
     */
    @Column(name = "ALIQ_CBS")
    private Double aliqCbs;

    @Column(name = "VALOR_CBS")
    private Double valorCbs;

    @Column(name = "ALIQ_IBS")
    private Double aliqIbs;

    @Column(name = "VALOR_IBS")
    private Double valorIbs;

    /**
     * A single reduction percentage shared by CBS and IBS, separate from the ICMS base reduction
     * in percRedBaseCalcIcms.
     */
    @Column(name = "PERC_RED_CBS_IBS")
    private Double percRedCbsIbs;

    public Double getValorBcIcms() {
        return valorBcIcms;
    }

    public void setValorBcIcms(Double valorBcIcms) {
        this.valorBcIcms = valorBcIcms;
    }

    public Double getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
    }

    public Double getValorIcmsOutraUf() {
        return valorIcmsOutraUf;
    }

    public void setValorIcmsOutraUf(Double valorIcmsOutraUf) {
        this.valorIcmsOutraUf = valorIcmsOutraUf;
    }

    public Double getValorPis() {
        return valorPis;
    }

    public void setValorPis(Double valorPis) {
        this.valorPis = valorPis;
    }

    public Double getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(Double valorCofins) {
        this.valorCofins = valorCofins;
    }

    public Double getAliqCbs() {
        return aliqCbs;
    }

    public void setAliqCbs(Double aliqCbs) {
        this.aliqCbs = aliqCbs;
    }

    public Double getValorCbs() {
        return valorCbs;
    }

    public void setValorCbs(Double valorCbs) {
        this.valorCbs = valorCbs;
    }

    public Double getAliqIbs() {
        return aliqIbs;
    }

    public void setAliqIbs(Double aliqIbs) {
        this.aliqIbs = aliqIbs;
    }

    public Double getValorIbs() {
        return valorIbs;
    }

    public void setValorIbs(Double valorIbs) {
        this.valorIbs = valorIbs;
    }

    public Double getPercRedCbsIbs() {
        return percRedCbsIbs;
    }

    public void setPercRedCbsIbs(Double percRedCbsIbs) {
        this.percRedCbsIbs = percRedCbsIbs;
    }

    /**
     * Declared below the CBS and IBS accessors but mapped the same way as the fields above.
     */
    @Column(name = "PERC_RED_BASE_CALC_ICMS")
    private Double percRedBaseCalcIcms;

    /**
     * A primitive short, so it reads 0 on a new instance and cannot hold null, unlike the Double
     * fields of this class.
     */
    @Column(name = "TIPO_TRIBUTACAO")
    private short tipoTributacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliqCofins() {
        return aliqCofins;
    }

    public void setAliqCofins(Double aliqCofins) {
        this.aliqCofins = aliqCofins;
    }

    public Double getAliqIcms() {
        return aliqIcms;
    }

    public void setAliqIcms(Double aliqIcms) {
        this.aliqIcms = aliqIcms;
    }

    public Double getAliqIcmsOutraUf() {
        return aliqIcmsOutraUf;
    }

    public void setAliqIcmsOutraUf(Double aliqIcmsOutraUf) {
        this.aliqIcmsOutraUf = aliqIcmsOutraUf;
    }

    public Double getAliqPis() {
        return aliqPis;
    }

    public void setAliqPis(Double aliqPis) {
        this.aliqPis = aliqPis;
    }

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    public IncidenciaPisCofins getIncidenciaCofins() {
        return incidenciaCofins;
    }

    public void setIncidenciaCofins(IncidenciaPisCofins incidenciaCofins) {
        this.incidenciaCofins = incidenciaCofins;
    }

    public IncidenciaIcms getIncidenciaIcms() {
        return incidenciaIcms;
    }

    public void setIncidenciaIcms(IncidenciaIcms incidenciaIcms) {
        this.incidenciaIcms = incidenciaIcms;
    }

    public IncidenciaPisCofins getIncidenciaPis() {
        return incidenciaPis;
    }

    public void setIncidenciaPis(IncidenciaPisCofins incidenciaPis) {
        this.incidenciaPis = incidenciaPis;
    }

    public Double getPercRedBaseCalcIcms() {
        return percRedBaseCalcIcms;
    }

    public void setPercRedBaseCalcIcms(Double percRedBaseCalcIcms) {
        this.percRedBaseCalcIcms = percRedBaseCalcIcms;
    }

    public short getTipoTributacao() {
        return tipoTributacao;
    }

    public void setTipoTributacao(short tipoTributacao) {
        this.tipoTributacao = tipoTributacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CteVlrImpostos)) {
            return false;
        }
        // Two unsaved instances are never equal unless they are the same reference; saved ones
        // match by identifier.
        return identificador != null && identificador.equals(((CteVlrImpostos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Returns the identity hash until the identifier is set and the identifier's hash
        // afterwards, so the value changes on the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier, which gives "null" for an unsaved instance.
        return String.valueOf(identificador);
    }
}
