/*
 * Maps MODELO_RPS to an entity holding aliquota values for CSLL, COFINS, INSS, IRRF, ISS, PIS and
 * outros alongside Short and Integer tipo codes. It also holds serie, cnae, flags, the
 * planoContaDeb and planoContaCred links, an Empresa and several other reference rows. It owns a
 * list of ModeloRpsCidade children and keeps two many-to-many lists, ServicoRPS and
 * CategoriaPessoa, through join tables. Accessors store values as given, except
 * setModeloRpsCidade, which passes the lists through ColecaoPersistente.repor. Identity follows
 * the sequence-assigned identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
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
@Table(name = "MODELO_RPS")
public class ModeloRPS implements Serializable {

    /**
     * Null until insert. allocationSize = 1 takes one value from GEN_MODELO_RPS per new entity.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_RPS")
    @SequenceGenerator(name = "GEN_MODELO_RPS", sequenceName = "GEN_MODELO_RPS", allocationSize = 1)
    @Column(name = "ID_MODELO_RPS")
    private Long identificador;

    /**
     * Each aliquota is a nullable Double stored independently of the tipo* codes further down.
     * Nothing in this class reads one to interpret the other.
     */
    @Column(name = "ALIQUOTA_CSLL")
    private Double aliquotaCSLL;

    @Column(name = "ALIQUOTA_COFINS")
    private Double aliquotaCofins;

    @Column(name = "ALIQUOTA_INSS")
    private Double aliquotaINSS;

    @Column(name = "ALIQUOTA_IRRF")
    private Double aliquotaIRRF;

    @Column(name = "ALIQUOTA_ISS")
    private Double aliquotaISS;

    @Column(name = "ALIQUOTA_OUTROS")
    private Double aliquotaOutros;

    @Column(name = "ALIQUOTA_PIS")
    private Double aliquotaPis;

    @Column(name = "CNAE", length = 255)
    private String cnae;

    /**
     * entradaSaida is a Short but gerarFinanceiro is an Integer, so each must be compared with its
     * own wrapper type: Short.valueOf((short) 1).equals(1) is false.
     */
    @Column(name = "ENTRADA_SAIDA")
    private Short entradaSaida;

    @Column(name = "GERAR_FINANCEIRO")
    private Integer gerarFinanceiro;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_PIS_COFINS")
    private IncidenciaPisCofins incidenciaPisCofins;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MODELO_RPS")
    private List<ModeloRpsCidade> modeloRpsCidade = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_RPS")
    private NaturezaOperacaoRps naturezaOperacaoRps;

    @ManyToOne
    @JoinColumn(name = "ID_OBSERVACAO_DINAMICA")
    private ObjectObsDinamica observacaoDinamica;

    @ManyToOne
    @JoinColumn(name = "ID_REINF_TIPO_SERVICO")
    private ReinfTipoServico reinfTipoServico;

    @Column(name = "SERIE", length = 255)
    private String serie;

    /**
     * tipoAliquotaISS is an Integer while every other tipo code here is a Short, so compare it
     * with an Integer.
     */
    @Column(name = "TIPO_ALIQUOTA_ISS")
    private Integer tipoAliquotaISS;

    @Column(name = "TIPO_COFINS")
    private Short tipoCofins;

    @Column(name = "TIPO_CONT_SOC")
    private Short tipoContSoc;

    @Column(name = "TIPO_INSS")
    private Short tipoINSS;

    @Column(name = "TIPO_IRRF")
    private Short tipoIRRF;

    @Column(name = "TIPO_ISS")
    private Short tipoIss;

    @Column(name = "TIPO_OUTROS")
    private Short tipoOutros;

    @Column(name = "TIPO_PIS")
    private Short tipoPis;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_RPS")
    private TipoRps tipoRps;

    /**
     * Two links to the same PlanoConta type are told apart only by their join columns,
     * ID_PLANO_CONTA_DEB and ID_PLANO_CONTA_CRED. Calling the wrong setter writes the account into
     * the other column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DEB")
    private PlanoConta planoContaDeb;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CRED")
    private PlanoConta planoContaCred;

    /**
     * Nothing here gives ativo a starting value, so a new instance is saved with a null ATIVO
     * unless a caller sets it.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * This many-to-many is owned by this side through MODELO_RPS_SERVICO_RPS, and its join-table
     * rows follow the list's contents on flush. With no cascade, every ServicoRPS listed must
     * already be persisted. JPA loads this list lazily by default.
     */
    @ManyToMany
    @JoinTable(name = "MODELO_RPS_SERVICO_RPS", joinColumns = @JoinColumn(name = "ID_MODELO_RPS"),
            inverseJoinColumns = @JoinColumn(name = "ID_SERVICO_RPS"))
    private List<ServicoRPS> servicosRps = new ArrayList<>();

    /**
     * Same arrangement through MODELO_RPS_CATEGORIA_PESSOA: no cascade, so each CategoriaPessoa
     * must already exist, and the list is lazy by default.
     */
    @ManyToMany
    @JoinTable(name = "MODELO_RPS_CATEGORIA_PESSOA", joinColumns = @JoinColumn(name = "ID_MODELO_RPS"),
            inverseJoinColumns = @JoinColumn(name = "ID_CATEGORIA_PESSOA"))
    private List<CategoriaPessoa> categoriasPessoa = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaCSLL() {
        return aliquotaCSLL;
    }

    public void setAliquotaCSLL(Double aliquotaCSLL) {
        this.aliquotaCSLL = aliquotaCSLL;
    }

    public Double getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(Double aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public Double getAliquotaINSS() {
        return aliquotaINSS;
    }

    public void setAliquotaINSS(Double aliquotaINSS) {
        this.aliquotaINSS = aliquotaINSS;
    }

    public Double getAliquotaIRRF() {
        return aliquotaIRRF;
    }

    public void setAliquotaIRRF(Double aliquotaIRRF) {
        this.aliquotaIRRF = aliquotaIRRF;
    }

    public Double getAliquotaISS() {
        return aliquotaISS;
    }

    public void setAliquotaISS(Double aliquotaISS) {
        this.aliquotaISS = aliquotaISS;
    }

    public Double getAliquotaOutros() {
        return aliquotaOutros;
    }

    public void setAliquotaOutros(Double aliquotaOutros) {
        this.aliquotaOutros = aliquotaOutros;
    }

    public Double getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(Double aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public String getCnae() {
        return cnae;
    }

    public void setCnae(String cnae) {
        this.cnae = cnae;
    }

    public Short getEntradaSaida() {
        return entradaSaida;
    }

    public void setEntradaSaida(Short entradaSaida) {
        this.entradaSaida = entradaSaida;
    }

    public Integer getGerarFinanceiro() {
        return gerarFinanceiro;
    }

    public void setGerarFinanceiro(Integer gerarFinanceiro) {
        this.gerarFinanceiro = gerarFinanceiro;
    }

    public IncidenciaPisCofins getIncidenciaPisCofins() {
        return incidenciaPisCofins;
    }

    public void setIncidenciaPisCofins(IncidenciaPisCofins incidenciaPisCofins) {
        this.incidenciaPisCofins = incidenciaPisCofins;
    }

    public List<ModeloRpsCidade> getModeloRpsCidade() {
        return modeloRpsCidade;
    }

    /**
     * Unlike the setters for servicosRps and categoriasPessoa, this one keeps the field as
     * whatever ColecaoPersistente.repor returns from the current and incoming lists.
     */
    public void setModeloRpsCidade(List<ModeloRpsCidade> modeloRpsCidade) {
        this.modeloRpsCidade = ColecaoPersistente.repor(this.modeloRpsCidade, modeloRpsCidade);
    }

    public NaturezaOperacaoRps getNaturezaOperacaoRps() {
        return naturezaOperacaoRps;
    }

    public void setNaturezaOperacaoRps(NaturezaOperacaoRps naturezaOperacaoRps) {
        this.naturezaOperacaoRps = naturezaOperacaoRps;
    }

    public ObjectObsDinamica getObservacaoDinamica() {
        return observacaoDinamica;
    }

    public void setObservacaoDinamica(ObjectObsDinamica observacaoDinamica) {
        this.observacaoDinamica = observacaoDinamica;
    }

    public ReinfTipoServico getReinfTipoServico() {
        return reinfTipoServico;
    }

    public void setReinfTipoServico(ReinfTipoServico reinfTipoServico) {
        this.reinfTipoServico = reinfTipoServico;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Integer getTipoAliquotaISS() {
        return tipoAliquotaISS;
    }

    public void setTipoAliquotaISS(Integer tipoAliquotaISS) {
        this.tipoAliquotaISS = tipoAliquotaISS;
    }

    public Short getTipoCofins() {
        return tipoCofins;
    }

    public void setTipoCofins(Short tipoCofins) {
        this.tipoCofins = tipoCofins;
    }

    public Short getTipoContSoc() {
        return tipoContSoc;
    }

    public void setTipoContSoc(Short tipoContSoc) {
        this.tipoContSoc = tipoContSoc;
    }

    public Short getTipoINSS() {
        return tipoINSS;
    }

    public void setTipoINSS(Short tipoINSS) {
        this.tipoINSS = tipoINSS;
    }

    public Short getTipoIRRF() {
        return tipoIRRF;
    }

    public void setTipoIRRF(Short tipoIRRF) {
        this.tipoIRRF = tipoIRRF;
    }

    public Short getTipoIss() {
        return tipoIss;
    }

    public void setTipoIss(Short tipoIss) {
        this.tipoIss = tipoIss;
    }

    public Short getTipoOutros() {
        return tipoOutros;
    }

    public void setTipoOutros(Short tipoOutros) {
        this.tipoOutros = tipoOutros;
    }

    public Short getTipoPis() {
        return tipoPis;
    }

    public void setTipoPis(Short tipoPis) {
        this.tipoPis = tipoPis;
    }

    public TipoRps getTipoRps() {
        return tipoRps;
    }

    public void setTipoRps(TipoRps tipoRps) {
        this.tipoRps = tipoRps;
    }

    public PlanoConta getPlanoContaDeb() {
        return planoContaDeb;
    }

    public void setPlanoContaDeb(PlanoConta planoContaDeb) {
        this.planoContaDeb = planoContaDeb;
    }

    public PlanoConta getPlanoContaCred() {
        return planoContaCred;
    }

    public void setPlanoContaCred(PlanoConta planoContaCred) {
        this.planoContaCred = planoContaCred;
    }

    public List<CategoriaPessoa> getCategoriasPessoa() {
        return categoriasPessoa;
    }

    /**
     * Assigns the caller's list itself, so later changes the caller makes to that list appear in
     * this entity and in the join table on the next flush. setServicosRps does the same.
     */
    public void setCategoriasPessoa(List<CategoriaPessoa> categoriasPessoa) {
        this.categoriasPessoa = categoriasPessoa;
    }

    public List<ServicoRPS> getServicosRps() {
        return servicosRps;
    }

    public void setServicosRps(List<ServicoRPS> servicosRps) {
        this.servicosRps = servicosRps;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    /**
     * Equal only when both hold the same non-null identificador, read from the other side through
     * its getter. Unsaved instances compare equal only to themselves.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloRPS)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModeloRPS) other).getIdentificador());
    }

    /**
     * Uses the identity hash until an id exists, then the id's hash, so an entity placed in a hash
     * collection before its first save must be re-inserted afterwards.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns the id as text, or "null" while the entity is unsaved.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
