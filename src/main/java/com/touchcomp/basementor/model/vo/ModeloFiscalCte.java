/*
 * Maps a row of MODELO_FISCAL_CTE as a JPA entity that groups tax rates, an ICMS base-reduction
 * value and references to Cfop, IncidenciaIcms, IncidenciaPisCofins, NaturezaOperacao and
 * TipoModal. It owns ComponenteFrete rows through a foreign key held on their table, and it shares
 * ObsFaturamento records through two separate join tables. The three collection setters pass
 * through ColecaoPersistente.repor, and every other accessor reads or writes its field unchanged.
 * Equality and hashing use identificador once it is assigned.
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MODELO_FISCAL_CTE")
public class ModeloFiscalCte implements Serializable {

    /**
     * The id is drawn from GEN_MODELO_FISCAL_CTE at one value per insert and is null before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_FISCAL_CTE")
    @SequenceGenerator(name = "GEN_MODELO_FISCAL_CTE", sequenceName = "GEN_MODELO_FISCAL_CTE", allocationSize = 1)
    @Column(name = "ID_MODELO_FISCAL_CTE")
    private Long identificador;

    /**
     * The rates are wrapper Doubles stored as given; this class applies neither them nor
     * reducaoBaseCalcIcms to any base.
     */
    @Column(name = "ALIQUOTA_COFINS")
    private Double aliquotaCofins;

    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

    @Column(name = "ALIQUOTA_PIS")
    private Double aliquotaPis;

    /**
     * This is an Integer rather than a boolean, so the column can hold NULL or any number the
     * caller sets, and no value is checked here.
     */
    @Column(name = "CALC_ICMS_OUTRA_UF")
    private Integer calcIcmsOutraUf;

    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    /**
     * Unidirectional one-to-many: the provider writes this model's id into ID_MODELO_FISCAL_CTE on
     * the ComponenteFrete table, so a component needs no back reference. Cascade ALL saves new
     * components with the model, and orphanRemoval deletes the ones taken out of the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MODELO_FISCAL_CTE")
    private List<ComponenteFrete> componenteFrete = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_ICMS")
    private IncidenciaIcms incidenciaIcms;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_PIS_COFINS")
    private IncidenciaPisCofins incidenciaPisCofins;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    /**
     * This many-to-many has no cascade, so saving the model only writes pairs into
     * MODELO_FISCAL_CTE_OBS, and each ObsFaturamento must already be persistent. Removing an entry
     * drops the pair, not the observation.
     */
    @ManyToMany
    @JoinTable(name = "MODELO_FISCAL_CTE_OBS", joinColumns = @JoinColumn(name = "ID_MODELO_FISCAL_CTE"),
            inverseJoinColumns = @JoinColumn(name = "ID_OBS_FATURAMENTO"))
    private List<ObsFaturamento> observacoes = new ArrayList<>();

    /**
     * Uses its own join table with the same column names as observacoes, so one ObsFaturamento can
     * sit in either list, both or neither without the two affecting each other.
     */
    @ManyToMany
    @JoinTable(name = "MODELO_FISCAL_CTE_OBS_INT_FISCO", joinColumns = @JoinColumn(name = "ID_MODELO_FISCAL_CTE"),
            inverseJoinColumns = @JoinColumn(name = "ID_OBS_FATURAMENTO"))
    private List<ObsFaturamento> observacoesIntFisco = new ArrayList<>();

    @Column(name = "REDUCAO_BASE_CALC_ICMS")
    private Double reducaoBaseCalcIcms;

    /**
     * Like the other many-to-one links here, it has no cascade and is loaded eagerly by JPA's
     * default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_MODAL")
    private TipoModal tipoModal;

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

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public Double getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(Double aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public Integer getCalcIcmsOutraUf() {
        return calcIcmsOutraUf;
    }

    public void setCalcIcmsOutraUf(Integer calcIcmsOutraUf) {
        this.calcIcmsOutraUf = calcIcmsOutraUf;
    }

    public Cfop getCfop() {
        return cfop;
    }

    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    public List<ComponenteFrete> getComponenteFrete() {
        return componenteFrete;
    }

    public void setComponenteFrete(List<ComponenteFrete> componenteFrete) {
        // With orphanRemoval on, the list the field holds after repor decides which
        // ComponenteFrete rows remain after the next flush.
        this.componenteFrete = ColecaoPersistente.repor(this.componenteFrete, componenteFrete);
    }

    public IncidenciaIcms getIncidenciaIcms() {
        return incidenciaIcms;
    }

    public void setIncidenciaIcms(IncidenciaIcms incidenciaIcms) {
        this.incidenciaIcms = incidenciaIcms;
    }

    public IncidenciaPisCofins getIncidenciaPisCofins() {
        return incidenciaPisCofins;
    }

    public void setIncidenciaPisCofins(IncidenciaPisCofins incidenciaPisCofins) {
        this.incidenciaPisCofins = incidenciaPisCofins;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public List<ObsFaturamento> getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(List<ObsFaturamento> observacoes) {
        // On a many-to-many, replacing the list here changes only the join-table pairs written on
        // flush, not the ObsFaturamento rows themselves.
        this.observacoes = ColecaoPersistente.repor(this.observacoes, observacoes);
    }

    public List<ObsFaturamento> getObservacoesIntFisco() {
        return observacoesIntFisco;
    }

    public void setObservacoesIntFisco(List<ObsFaturamento> observacoesIntFisco) {
        this.observacoesIntFisco = ColecaoPersistente.repor(this.observacoesIntFisco, observacoesIntFisco);
    }

    public Double getReducaoBaseCalcIcms() {
        return reducaoBaseCalcIcms;
    }

    public void setReducaoBaseCalcIcms(Double reducaoBaseCalcIcms) {
        this.reducaoBaseCalcIcms = reducaoBaseCalcIcms;
    }

    public TipoModal getTipoModal() {
        return tipoModal;
    }

    public void setTipoModal(TipoModal tipoModal) {
        this.tipoModal = tipoModal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloFiscalCte)) {
            return false;
        }
        // Two unsaved models are equal only when they are the same object; saved ones compare by
        // id through the other's getter.
        return identificador != null && identificador.equals(((ModeloFiscalCte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until the id is set, so the value changes when the model is
        // first saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
