/*
 * Persisted row holding three Double values (ICMS rate, default discount and change index)
 * together with references to a company, an NCM, a state, an ICMS incidence, an ST category and a
 * person category, plus two Short flags. It has no child collections and no logic beyond key-based
 * equality, hashing and a key-only text form.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MODELO_FISCAL_ICMSST_ITEM")
public class ModeloFiscalICMSSTItem implements Serializable {

    /**
     * allocationSize 1 means each insert takes its own value from GEN_MODELO_FISCAL_ICMSST_ITEM;
     * the key is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_FISCAL_ICMSST_ITEM")
    @SequenceGenerator(name = "GEN_MODELO_FISCAL_ICMSST_ITEM", sequenceName = "GEN_MODELO_FISCAL_ICMSST_ITEM", allocationSize = 1)
    @Column(name = "ID_MODELO_FISCAL_ICMSST_ITEM")
    private Long identificador;

    /**
     * The three Double columns are stored as set, with no range check or rounding here, and null
     * is allowed.
     */
    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

    @Column(name = "DESCONTO_PADRAO")
    private Double descontoPadrao;

    @Column(name = "INDICE_ALTERACAO")
    private Double indiceAlteracao;

    /**
     * None of the six many-to-one references cascades, so each referenced company, NCM, state,
     * incidence or category must already be persistent; JPA fetches them eagerly by default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Join columns are nullable by default, so a row may omit any of these references; this class
     * requires no particular combination.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NCM")
    private Ncm ncm;

    @ManyToOne
    @JoinColumn(name = "ID_UF")
    private UnidadeFederativa uf;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_ICMS")
    private IncidenciaIcms incidenciaIcms;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_ST")
    private CategoriaSt categoriaSt;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    /**
     * Short columns whose values this class does not interpret.
     */
    @Column(name = "CONTRIBUINTE_ESTADO")
    private Short contribuinteEstado;

    @Column(name = "CONSUMIDOR_FINAL")
    private Short consumidorFinal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public Double getDescontoPadrao() {
        return descontoPadrao;
    }

    public void setDescontoPadrao(Double descontoPadrao) {
        this.descontoPadrao = descontoPadrao;
    }

    public Double getIndiceAlteracao() {
        return indiceAlteracao;
    }

    public void setIndiceAlteracao(Double indiceAlteracao) {
        this.indiceAlteracao = indiceAlteracao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Ncm getNcm() {
        return ncm;
    }

    public void setNcm(Ncm ncm) {
        this.ncm = ncm;
    }

    public UnidadeFederativa getUf() {
        return uf;
    }

    public void setUf(UnidadeFederativa uf) {
        this.uf = uf;
    }

    public IncidenciaIcms getIncidenciaIcms() {
        return incidenciaIcms;
    }

    public void setIncidenciaIcms(IncidenciaIcms incidenciaIcms) {
        this.incidenciaIcms = incidenciaIcms;
    }

    public CategoriaSt getCategoriaSt() {
        return categoriaSt;
    }

    public void setCategoriaSt(CategoriaSt categoriaSt) {
        this.categoriaSt = categoriaSt;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public Short getContribuinteEstado() {
        return contribuinteEstado;
    }

    public void setContribuinteEstado(Short contribuinteEstado) {
        this.contribuinteEstado = contribuinteEstado;
    }

    public Short getConsumidorFinal() {
        return consumidorFinal;
    }

    public void setConsumidorFinal(Short consumidorFinal) {
        this.consumidorFinal = consumidorFinal;
    }

    /**
     * Compares keys only, so two items with the same NCM, state and company but different keys are
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloFiscalICMSSTItem)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModeloFiscalICMSSTItem) other).getIdentificador());
    }

    /**
     * Identity hash until the key exists, so the hash changes on the first persist; keep unsaved
     * items out of hash sets.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the key.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
