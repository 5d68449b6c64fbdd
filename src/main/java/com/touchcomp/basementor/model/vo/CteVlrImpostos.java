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

    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    @Column(name = "INCIDENCIA_COFINS", length = 255)
    private String incidenciaCofins;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_ICMS")
    private IncidenciaIcms incidenciaIcms;

    @Column(name = "INCIDENCIA_PIS", length = 255)
    private String incidenciaPis;

    @Column(name = "PERC_RED_BASE_CALC_ICMS")
    private Double percRedBaseCalcIcms;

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

    public String getIncidenciaCofins() {
        return incidenciaCofins;
    }

    public void setIncidenciaCofins(String incidenciaCofins) {
        this.incidenciaCofins = incidenciaCofins;
    }

    public IncidenciaIcms getIncidenciaIcms() {
        return incidenciaIcms;
    }

    public void setIncidenciaIcms(IncidenciaIcms incidenciaIcms) {
        this.incidenciaIcms = incidenciaIcms;
    }

    public String getIncidenciaPis() {
        return incidenciaPis;
    }

    public void setIncidenciaPis(String incidenciaPis) {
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
        if (!(other instanceof CteVlrImpostos)) {
            return false;
        }
        return identificador != null && identificador.equals(((CteVlrImpostos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
