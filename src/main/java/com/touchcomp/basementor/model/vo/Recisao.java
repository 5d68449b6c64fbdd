/*
 * Maps one RECISAO row to a JPA entity that holds rates, bases, values, day and fraction counts,
 * dates and Short flags tied to a Colaborador, plus links to Empresa, CentroCusto and other rows.
 * It computes nothing itself: every getter returns its field and every setter stores its argument,
 * except six list setters that keep whatever ColecaoPersistente.repor returns. Seven child lists
 * are owned on the child side through mappedBy and follow this row through cascade ALL. Identity
 * rests on the sequence-generated identificador, which equals and hashCode use.
 */
package com.touchcomp.basementor.model.vo;

import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "RECISAO")
public class Recisao implements Serializable, InterfaceVOEsocial {

    /**
     * The key comes from GEN_RECISAO with allocationSize 1, so each insert takes one sequence
     * value and the field is null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RECISAO")
    @SequenceGenerator(name = "GEN_RECISAO", sequenceName = "GEN_RECISAO", allocationSize = 1)
    @Column(name = "ID_RECISAO")
    private Long identificador;

    /**
     * Primitive double columns like this one read 0.0 on a new object and cannot hold null, so an
     * unset value and a real zero look the same, and a NULL in the column has no Java value to
     * load into.
     */
    @Column(name = "ALIQ_GRRF_INDENIZADO")
    private double aliqGrrfIndenizado;

    @Column(name = "ALIQ_GRRF_SALARIO")
    private double aliqGrrfSalario;

    @Column(name = "ALIQ_INSS_FERIAS")
    private double aliqInssFerias;

    @Column(name = "ALIQ_INSS_SALARIO")
    private double aliqInssSalario;

    /**
     * From here on Double and double fields are mixed; Double ones start as null, so arithmetic on
     * them needs a null check before unboxing or it throws NullPointerException.
     */
    @Column(name = "ALIQ_IRRF_FERIAS")
    private Double aliqIrrfFerias;

    @Column(name = "ALIQUOTA_INSS")
    private Double aliquotaInss;

    @Column(name = "ALIQUOTA_INSS13")
    private Double aliquotaInss13;

    @Column(name = "ALIQUOTA_IRRF")
    private Double aliquotaIrrf;

    @Column(name = "ALIQUOTA_IRRF13")
    private Double aliquotaIrrf13;

    /**
     * Flags like this one are Short, so null, zero and any other number stay distinct states; this
     * class gives no meaning to the values and checks none of them.
     */
    @Column(name = "ALTERAR_IMPOSTO_MANUAL")
    private Short alterarImpostoManual;

    @Column(name = "AVISO_INDENIZADO")
    private Short avisoIndenizado;

    /**
     * Nullable Double, while the next field avosDecMaternidade is a primitive that reads 0.0 when
     * unset.
     */
    @Column(name = "AVOS_DEC_INDENIZADOS")
    private Double avosDecIndenizados;

    @Column(name = "AVOS_DEC_MATERNIDADE")
    private double avosDecMaternidade;

    @Column(name = "AVOS_FERIAS_INDENIZADAS")
    private Double avosFeriasIndenizadas;

    /**
     * The child's recisao field owns the foreign key through mappedBy, so a BaseInssEscalonada
     * added here is linked only if its recisao is set too; cascade ALL saves and deletes children
     * with this row, but with no orphanRemoval a child dropped from the list keeps its row.
     */
    @OneToMany(mappedBy = "recisao", cascade = CascadeType.ALL)
    private List<BaseInssEscalonada> baseInssEscalonada = new ArrayList<>();

    /**
     * The GRRF and INSS bases from here down to BC_INSS_SALARIO are primitive doubles, so they
     * read 0.0 until set.
     */
    @Column(name = "BC_GRRF_INDENIZADO")
    private double bcGrrfIndenizado;

    @Column(name = "BC_GRRF_SALARIO")
    private double bcGrrfSalario;

    @Column(name = "BC_INSS")
    private double bcInss;

    @Column(name = "BC_INSS13")
    private double bcInss13;

    @Column(name = "BC_INSS_FERIAS")
    private double bcInssFerias;

    @Column(name = "BC_INSS_SALARIO")
    private double bcInssSalario;

    /**
     * The IRRF bases switch to Double, so they can be null while the INSS bases above cannot.
     */
    @Column(name = "BC_IRRF")
    private Double bcIrrf;

    @Column(name = "BC_IRRF13")
    private Double bcIrrf13;

    @Column(name = "BC_IRRF_ANTERIOR")
    private Double bcIrrfAnterior;

    @Column(name = "BC_IRRF_FERIAS")
    private Double bcIrrfFerias;

    /**
     * The many-to-one links use JPA defaults, with no cascade and eager loading, so each
     * referenced row must already exist and is read along with this one.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CADASTRO_RECISAO")
    private CadastroRecisao cadastroRecisao;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    /**
     * Also the value toString prints when it is set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    @Column(name = "COMPLEMENTAR_COM_DISSIDIO")
    private Short complementarComDissidio;

    /**
     * With orphanRemoval, removing an item from this list deletes its row on flush, and cascade
     * ALL persists and removes items with this entity; itemRescisao, mediaRecisao,
     * mediasFeriasVencidas, preEventosEsocial and rubricas are mapped the same way.
     */
    @OneToMany(mappedBy = "recisao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<IntegracaoRecisaoContIntermitente> convocacao = new ArrayList<>();

    /**
     * String columns in this class are declared with length 255, which bounds the column when the
     * schema is generated from these mappings.
     */
    @Column(name = "CUMPRIMENTO_AVISO", length = 255)
    private String cumprimentoAviso;

    /**
     * TIMESTAMP keeps both the date and the time of day for each java.util.Date field mapped this
     * way.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_AFASTAMENTO")
    private Date dataAfastamento;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_DEMISSAO")
    private Date dataDemissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FIM_AVISO")
    private Date dataFimAviso;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL_FERIAS_VENCIDAS")
    private Date dataFinalFeriasVencidas;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL_FERIAS_VENCIDAS")
    private Date dataInicialFeriasVencidas;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIO_AVISO")
    private Date dataInicioAviso;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PAGAMENTO")
    private Date dataPagamento;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VENCIMENTO_GRRF")
    private Date dataVencimentoGrrf;

    /**
     * Day counts in this block are Double, so fractional days can be stored and an unset count is
     * null rather than 0.
     */
    @Column(name = "DIAS_ATESTADO")
    private Double diasAtestado;

    @Column(name = "DIAS_AVISO")
    private Double diasAviso;

    @Column(name = "DIAS_CONTRATO_INTERMITENTE")
    private Double diasContratoIntermitente;

    /**
     * The column name is cut short and differs from the field name; JPQL uses
     * diasDireitoFeriasProporcionais, native SQL uses the column name.
     */
    @Column(name = "DIAS_DIREITO_FERIAS_PROPORCIONA")
    private Double diasDireitoFeriasProporcionais;

    @Column(name = "DIAS_DIREITO_FERIAS_VENCIDAS")
    private Double diasDireitoFeriasVencidas;

    @Column(name = "DIAS_FOLGAS_FERIADOS_DSR")
    private Double diasFolgasFeriadosDSR;

    /**
     * The only day count held as Short rather than Double, so it takes whole numbers up to 32767
     * or null.
     */
    @Column(name = "DIAS_UTEIS")
    private Short diasUteis;

    @Column(name = "DIAS_UTEIS_DRS")
    private Double diasUteisDRS;

    @ManyToOne
    @JoinColumn(name = "ID_EMISSAO_AVISO")
    private EmissaoAvisoTrabalhado emissaoAviso;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "FALTAS_DESCONTO_FERIAS")
    private Double faltasDescontoFerias;

    @Column(name = "FALTAS_FERIAS_VENCIDAS")
    private Double faltasFeriasVencidas;

    @ManyToOne
    @JoinColumn(name = "ID_INDICATIVO_PENSAO")
    private EsocIndicativoPensao indicativoPensao;

    @Column(name = "INFORMAR_AVOS_MANUALMENTE")
    private Short informarAvosManualmente;

    @Column(name = "INFORMAR_DIAS_DSR")
    private Short informarDiasDSR;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "INICIO_CONTAGEM_DEC_INDENIZADO")
    private Date inicioContagemDecIndenizado;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "INICIO_CONTAGEM_FERIAS_IND")
    private Date inicioContagemFeriasInd;

    @OneToMany(mappedBy = "recisao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemMovimentoRescisao> itemRescisao = new ArrayList<>();

    /**
     * Primitive short, unlike the Short flags, so it is 0 on a new object and cannot be null.
     */
    @Column(name = "JRN_SEMANAL_INTEGRAL")
    private short jrnSemanalIntegral;

    @Column(name = "MAIOR_SALARIO")
    private Double maiorSalario;

    /**
     * Two lists hold the same child type but are mapped by different child fields, recisao here
     * and recisaoV for mediasFeriasVencidas, so a child appears in whichever list its pointing
     * field selects, or in both if both point here.
     */
    @OneToMany(mappedBy = "recisao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<MediaRecisaoColaborador> mediaRecisao = new ArrayList<>();

    @OneToMany(mappedBy = "recisaoV", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<MediaRecisaoColaborador> mediasFeriasVencidas = new ArrayList<>();

    @Column(name = "NR_AVOS_DEC")
    private Double nrAvosDec;

    @Column(name = "NR_AVOS_FERIAS")
    private Double nrAvosFerias;

    @Column(name = "NR_DEPENDENTES")
    private Short nrDependentes;

    @Column(name = "NR_DESCONTO_DSR")
    private Double nrDescontoDSR;

    @Column(name = "NR_DIAS_FOLGAS")
    private Double nrDiasFolgas;

    @Column(name = "NR_DIAS_TRABALHADOS")
    private Double nrDiasTrabalhados;

    /**
     * Field and accessors spell this nrDiasferiados with a lowercase f, and JPQL must use that
     * spelling.
     */
    @Column(name = "NR_DIASFERIADOS")
    private Double nrDiasferiados;

    @Column(name = "NR_FALTAS")
    private Double nrFaltas;

    @Column(name = "NR_QUOTA")
    private Double nrQuota;

    @Column(name = "NUMERO_CERTIDAO_OBITO", length = 255)
    private String numeroCertidaoObito;

    @Column(name = "NUMERO_FALTAS_HORAS")
    private Double numeroFaltasHoras;

    @Column(name = "NUMERO_PROC_TRABALHISTA", length = 255)
    private String numeroProcTrabalhista;

    @Column(name = "OBSERVACOES", length = 255)
    private String observacoes;

    /**
     * Percentages are stored as given; nothing in this class limits them to a range or ties them
     * to the value fields.
     */
    @Column(name = "PERC_DESCONTO_E_CONSIGNADO")
    private Double percDescontoEConsignado;

    @Column(name = "PERC_PENSAO")
    private Double percPensao;

    @OneToMany(mappedBy = "recisao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<EsocPreEvento> preEventosEsocial = new ArrayList<>();

    @Column(name = "RECISAO_COMPLEMENTAR")
    private Short recisaoComplementar;

    @Column(name = "RECISAO_COMPLEMENTAR_AC", length = 255)
    private String recisaoComplementarAc;

    @Column(name = "RECISAO_POR_ACORDO")
    private Short recisaoPorAcordo;

    @Column(name = "REPOSICAO_VAGA", length = 255)
    private String reposicaoVaga;

    @OneToMany(mappedBy = "recisao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Rubricas2299> rubricas = new ArrayList<>();

    /**
     * Primitive short like jrnSemanalIntegral, so it reads 0 when unset and cannot be null.
     */
    @Column(name = "SABADO_COMPENSADO")
    private short sabadoCompensado;

    @Column(name = "TIPO_CONTRATO", length = 255)
    private String tipoContrato;

    @Column(name = "TOTAL_MEDIA13")
    private Double totalMedia13;

    @Column(name = "TOTAL_MEDIA_AVISO")
    private Double totalMediaAviso;

    @Column(name = "TOTAL_MEDIA_FERIAS")
    private Double totalMediaFerias;

    @Column(name = "TOTAL_MEDIA_FERIAS_VENCIDAS")
    private Double totalMediaFeriasVencidas;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "ULTIMA_DATA_FERIAS")
    private Date ultimaDataFerias;

    @Column(name = "ULTIMA_REMUNERACAO")
    private Double ultimaRemuneracao;

    /**
     * Stored apart from percPensao; this class never derives one from the other.
     */
    @Column(name = "VALOR_PENSAO")
    private Double valorPensao;

    @Column(name = "VLR_DESCONTOS")
    private Double vlrDescontos;

    @Column(name = "VLR_FGTS_MES_ANTERIOR")
    private Double vlrFgtsMesAnterior;

    @Column(name = "VLR_GRRF_INDENIZADO")
    private double vlrGrrfIndenizado;

    /**
     * The property name is vlrGrrfsalario with a lowercase s, matching its getter and setter.
     */
    @Column(name = "VLR_GRRFSALARIO")
    private double vlrGrrfsalario;

    /**
     * vlrInss is a nullable Double, while the other VLR_INSS columns below are primitive doubles.
     */
    @Column(name = "VLR_INSS")
    private Double vlrInss;

    @Column(name = "VLR_INSS13")
    private double vlrInss13;

    @Column(name = "VLR_INSS_FERIAS")
    private double vlrInssFerias;

    @Column(name = "VLR_INSS_SALARIO")
    private double vlrInssSalario;

    @Column(name = "VLR_IRRF13")
    private Double vlrIrrf13;

    @Column(name = "VLR_IRRF_ANTERIOR")
    private Double vlrIrrfAnterior;

    @Column(name = "VLR_IRRF_FERIAS")
    private Double vlrIrrfFerias;

    @Column(name = "VLR_IRRF_FERIAS_GOZADAS")
    private Double vlrIrrfFeriasGozadas;

    /**
     * Stored, not computed from vlrProventos and vlrDescontos; keeping the three consistent is
     * left to whatever sets them.
     */
    @Column(name = "VLR_LIQUIDO")
    private Double vlrLiquido;

    @Column(name = "VLR_MULTA_DEZ_POR_CENTO")
    private double vlrMultaDezPorCento;

    @Column(name = "VLR_MULTA_QUARENTA_POR_CENTO")
    private double vlrMultaQuarentaPorCento;

    /**
     * Column, field and accessors all read VintePorCentro, and queries must use that spelling.
     */
    @Column(name = "VLR_MULTA_VINTE_POR_CENTRO")
    private double vlrMultaVintePorCentro;

    @Column(name = "VLR_PROVENTOS")
    private Double vlrProventos;

    @Column(name = "VLR_SALDO_FGTS")
    private Double vlrSaldoFgts;

    @Column(name = "VLR_TOTAL_BASE_MES")
    private double vlrTotalBaseMes;

    /**
     * Stored as set; this class does not sum the other GRRF values into it.
     */
    @Column(name = "VLR_TOTAL_GRRF")
    private double vlrTotalGrrf;

    /**
     * Uses the vrl prefix, unlike the vlr fields around it, so vrlIrrf and the later vrlFgts must
     * be spelled that way in queries.
     */
    @Column(name = "VRL_IRRF")
    private Double vrlIrrf;

    /**
     * These three FGTS columns are primitives, so a new row writes 0 for each rather than NULL.
     */
    @Column(name = "ALIQUOTA_FGTS")
    private double aliquotaFgts;

    @Column(name = "BC_FGTS")
    private double bcFgts;

    @Column(name = "VRL_FGTS")
    private double vrlFgts;

    /**
     * Its accessors sit at the end of the class, after toString.
     */
    @Column(name = "INTEGRADA_FOLHA")
    private Short integradaFolha;

    /**
     * Null until the entity is persisted, when the GEN_RECISAO sequence fills it.
     */
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public double getAliqGrrfIndenizado() {
        return aliqGrrfIndenizado;
    }

    /**
     * Takes a primitive, so passing a null Double throws NullPointerException on unboxing before
     * the field changes.
     */
    public void setAliqGrrfIndenizado(double aliqGrrfIndenizado) {
        this.aliqGrrfIndenizado = aliqGrrfIndenizado;
    }

    public double getAliqGrrfSalario() {
        return aliqGrrfSalario;
    }

    public void setAliqGrrfSalario(double aliqGrrfSalario) {
        this.aliqGrrfSalario = aliqGrrfSalario;
    }

    public double getAliqInssFerias() {
        return aliqInssFerias;
    }

    public void setAliqInssFerias(double aliqInssFerias) {
        this.aliqInssFerias = aliqInssFerias;
    }

    public double getAliqInssSalario() {
        return aliqInssSalario;
    }

    public void setAliqInssSalario(double aliqInssSalario) {
        this.aliqInssSalario = aliqInssSalario;
    }

    public Double getAliqIrrfFerias() {
        return aliqIrrfFerias;
    }

    /**
     * Accepts null, which clears the value.
     */
    public void setAliqIrrfFerias(Double aliqIrrfFerias) {
        this.aliqIrrfFerias = aliqIrrfFerias;
    }

    public Double getAliquotaInss() {
        return aliquotaInss;
    }

    public void setAliquotaInss(Double aliquotaInss) {
        this.aliquotaInss = aliquotaInss;
    }

    public Double getAliquotaInss13() {
        return aliquotaInss13;
    }

    public void setAliquotaInss13(Double aliquotaInss13) {
        this.aliquotaInss13 = aliquotaInss13;
    }

    public Double getAliquotaIrrf() {
        return aliquotaIrrf;
    }

    public void setAliquotaIrrf(Double aliquotaIrrf) {
        this.aliquotaIrrf = aliquotaIrrf;
    }

    public Double getAliquotaIrrf13() {
        return aliquotaIrrf13;
    }

    public void setAliquotaIrrf13(Double aliquotaIrrf13) {
        this.aliquotaIrrf13 = aliquotaIrrf13;
    }

    public Short getAlterarImpostoManual() {
        return alterarImpostoManual;
    }

    public void setAlterarImpostoManual(Short alterarImpostoManual) {
        this.alterarImpostoManual = alterarImpostoManual;
    }

    public Short getAvisoIndenizado() {
        return avisoIndenizado;
    }

    public void setAvisoIndenizado(Short avisoIndenizado) {
        this.avisoIndenizado = avisoIndenizado;
    }

    /**
     * May return null, so callers must check before unboxing.
     */
    public Double getAvosDecIndenizados() {
        return avosDecIndenizados;
    }

    public void setAvosDecIndenizados(Double avosDecIndenizados) {
        this.avosDecIndenizados = avosDecIndenizados;
    }

    /**
     * Returns 0.0 when never set, so unset and zero cannot be told apart.
     */
    public double getAvosDecMaternidade() {
        return avosDecMaternidade;
    }

    public void setAvosDecMaternidade(double avosDecMaternidade) {
        this.avosDecMaternidade = avosDecMaternidade;
    }

    public Double getAvosFeriasIndenizadas() {
        return avosFeriasIndenizadas;
    }

    public void setAvosFeriasIndenizadas(Double avosFeriasIndenizadas) {
        this.avosFeriasIndenizadas = avosFeriasIndenizadas;
    }

    /**
     * Returns the field itself, so changes made through it change this entity's child list
     * directly.
     */
    public List<BaseInssEscalonada> getBaseInssEscalonada() {
        return baseInssEscalonada;
    }

    /**
     * Unlike the other list setters, stores the caller's list itself rather than going through
     * ColecaoPersistente.repor, so later edits to that list show here and the old list object is
     * dropped.
     */
    public void setBaseInssEscalonada(List<BaseInssEscalonada> baseInssEscalonada) {
        this.baseInssEscalonada = baseInssEscalonada;
    }

    public double getBcGrrfIndenizado() {
        return bcGrrfIndenizado;
    }

    public void setBcGrrfIndenizado(double bcGrrfIndenizado) {
        this.bcGrrfIndenizado = bcGrrfIndenizado;
    }

    public double getBcGrrfSalario() {
        return bcGrrfSalario;
    }

    public void setBcGrrfSalario(double bcGrrfSalario) {
        this.bcGrrfSalario = bcGrrfSalario;
    }

    public double getBcInss() {
        return bcInss;
    }

    public void setBcInss(double bcInss) {
        this.bcInss = bcInss;
    }

    public double getBcInss13() {
        return bcInss13;
    }

    public void setBcInss13(double bcInss13) {
        this.bcInss13 = bcInss13;
    }

    public double getBcInssFerias() {
        return bcInssFerias;
    }

    public void setBcInssFerias(double bcInssFerias) {
        this.bcInssFerias = bcInssFerias;
    }

    public double getBcInssSalario() {
        return bcInssSalario;
    }

    public void setBcInssSalario(double bcInssSalario) {
        this.bcInssSalario = bcInssSalario;
    }

    public Double getBcIrrf() {
        return bcIrrf;
    }

    public void setBcIrrf(Double bcIrrf) {
        this.bcIrrf = bcIrrf;
    }

    public Double getBcIrrf13() {
        return bcIrrf13;
    }

    public void setBcIrrf13(Double bcIrrf13) {
        this.bcIrrf13 = bcIrrf13;
    }

    public Double getBcIrrfAnterior() {
        return bcIrrfAnterior;
    }

    public void setBcIrrfAnterior(Double bcIrrfAnterior) {
        this.bcIrrfAnterior = bcIrrfAnterior;
    }

    public Double getBcIrrfFerias() {
        return bcIrrfFerias;
    }

    public void setBcIrrfFerias(Double bcIrrfFerias) {
        this.bcIrrfFerias = bcIrrfFerias;
    }

    public CadastroRecisao getCadastroRecisao() {
        return cadastroRecisao;
    }

    public void setCadastroRecisao(CadastroRecisao cadastroRecisao) {
        this.cadastroRecisao = cadastroRecisao;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    /**
     * Also changes what toString prints.
     */
    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Short getComplementarComDissidio() {
        return complementarComDissidio;
    }

    public void setComplementarComDissidio(Short complementarComDissidio) {
        this.complementarComDissidio = complementarComDissidio;
    }

    /**
     * Returns the field itself, which after setConvocacao is whatever ColecaoPersistente.repor
     * returned.
     */
    public List<IntegracaoRecisaoContIntermitente> getConvocacao() {
        return convocacao;
    }

    public void setConvocacao(List<IntegracaoRecisaoContIntermitente> convocacao) {
        // Stores the result of ColecaoPersistente.repor for the current list and the new one
        // rather than the argument, so the field may not be the list passed in.
        this.convocacao = ColecaoPersistente.repor(this.convocacao, convocacao);
    }

    public String getCumprimentoAviso() {
        return cumprimentoAviso;
    }

    public void setCumprimentoAviso(String cumprimentoAviso) {
        this.cumprimentoAviso = cumprimentoAviso;
    }

    public Date getDataAfastamento() {
        return dataAfastamento;
    }

    public void setDataAfastamento(Date dataAfastamento) {
        this.dataAfastamento = dataAfastamento;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataDemissao() {
        return dataDemissao;
    }

    public void setDataDemissao(Date dataDemissao) {
        this.dataDemissao = dataDemissao;
    }

    public Date getDataFimAviso() {
        return dataFimAviso;
    }

    public void setDataFimAviso(Date dataFimAviso) {
        this.dataFimAviso = dataFimAviso;
    }

    public Date getDataFinalFeriasVencidas() {
        return dataFinalFeriasVencidas;
    }

    public void setDataFinalFeriasVencidas(Date dataFinalFeriasVencidas) {
        this.dataFinalFeriasVencidas = dataFinalFeriasVencidas;
    }

    public Date getDataInicialFeriasVencidas() {
        return dataInicialFeriasVencidas;
    }

    public void setDataInicialFeriasVencidas(Date dataInicialFeriasVencidas) {
        this.dataInicialFeriasVencidas = dataInicialFeriasVencidas;
    }

    public Date getDataInicioAviso() {
        return dataInicioAviso;
    }

    public void setDataInicioAviso(Date dataInicioAviso) {
        this.dataInicioAviso = dataInicioAviso;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public Date getDataVencimentoGrrf() {
        return dataVencimentoGrrf;
    }

    public void setDataVencimentoGrrf(Date dataVencimentoGrrf) {
        this.dataVencimentoGrrf = dataVencimentoGrrf;
    }

    public Double getDiasAtestado() {
        return diasAtestado;
    }

    public void setDiasAtestado(Double diasAtestado) {
        this.diasAtestado = diasAtestado;
    }

    public Double getDiasAviso() {
        return diasAviso;
    }

    public void setDiasAviso(Double diasAviso) {
        this.diasAviso = diasAviso;
    }

    public Double getDiasContratoIntermitente() {
        return diasContratoIntermitente;
    }

    public void setDiasContratoIntermitente(Double diasContratoIntermitente) {
        this.diasContratoIntermitente = diasContratoIntermitente;
    }

    public Double getDiasDireitoFeriasProporcionais() {
        return diasDireitoFeriasProporcionais;
    }

    public void setDiasDireitoFeriasProporcionais(Double diasDireitoFeriasProporcionais) {
        this.diasDireitoFeriasProporcionais = diasDireitoFeriasProporcionais;
    }

    public Double getDiasDireitoFeriasVencidas() {
        return diasDireitoFeriasVencidas;
    }

    public void setDiasDireitoFeriasVencidas(Double diasDireitoFeriasVencidas) {
        this.diasDireitoFeriasVencidas = diasDireitoFeriasVencidas;
    }

    public Double getDiasFolgasFeriadosDSR() {
        return diasFolgasFeriadosDSR;
    }

    public void setDiasFolgasFeriadosDSR(Double diasFolgasFeriadosDSR) {
        this.diasFolgasFeriadosDSR = diasFolgasFeriadosDSR;
    }

    public Short getDiasUteis() {
        return diasUteis;
    }

    public void setDiasUteis(Short diasUteis) {
        this.diasUteis = diasUteis;
    }

    public Double getDiasUteisDRS() {
        return diasUteisDRS;
    }

    public void setDiasUteisDRS(Double diasUteisDRS) {
        this.diasUteisDRS = diasUteisDRS;
    }

    public EmissaoAvisoTrabalhado getEmissaoAviso() {
        return emissaoAviso;
    }

    public void setEmissaoAviso(EmissaoAvisoTrabalhado emissaoAviso) {
        this.emissaoAviso = emissaoAviso;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Double getFaltasDescontoFerias() {
        return faltasDescontoFerias;
    }

    public void setFaltasDescontoFerias(Double faltasDescontoFerias) {
        this.faltasDescontoFerias = faltasDescontoFerias;
    }

    public Double getFaltasFeriasVencidas() {
        return faltasFeriasVencidas;
    }

    public void setFaltasFeriasVencidas(Double faltasFeriasVencidas) {
        this.faltasFeriasVencidas = faltasFeriasVencidas;
    }

    public EsocIndicativoPensao getIndicativoPensao() {
        return indicativoPensao;
    }

    public void setIndicativoPensao(EsocIndicativoPensao indicativoPensao) {
        this.indicativoPensao = indicativoPensao;
    }

    public Short getInformarAvosManualmente() {
        return informarAvosManualmente;
    }

    public void setInformarAvosManualmente(Short informarAvosManualmente) {
        this.informarAvosManualmente = informarAvosManualmente;
    }

    public Short getInformarDiasDSR() {
        return informarDiasDSR;
    }

    public void setInformarDiasDSR(Short informarDiasDSR) {
        this.informarDiasDSR = informarDiasDSR;
    }

    public Date getInicioContagemDecIndenizado() {
        return inicioContagemDecIndenizado;
    }

    public void setInicioContagemDecIndenizado(Date inicioContagemDecIndenizado) {
        this.inicioContagemDecIndenizado = inicioContagemDecIndenizado;
    }

    public Date getInicioContagemFeriasInd() {
        return inicioContagemFeriasInd;
    }

    public void setInicioContagemFeriasInd(Date inicioContagemFeriasInd) {
        this.inicioContagemFeriasInd = inicioContagemFeriasInd;
    }

    /**
     * Returns the managed list; an item added to it is linked only if its own recisao field points
     * here, since the child side owns the link.
     */
    public List<ItemMovimentoRescisao> getItemRescisao() {
        return itemRescisao;
    }

    public void setItemRescisao(List<ItemMovimentoRescisao> itemRescisao) {
        // Like setConvocacao, keeps the result of ColecaoPersistente.repor and not necessarily the
        // given list.
        this.itemRescisao = ColecaoPersistente.repor(this.itemRescisao, itemRescisao);
    }

    /**
     * Returns 0 when never set.
     */
    public short getJrnSemanalIntegral() {
        return jrnSemanalIntegral;
    }

    public void setJrnSemanalIntegral(short jrnSemanalIntegral) {
        this.jrnSemanalIntegral = jrnSemanalIntegral;
    }

    public Double getMaiorSalario() {
        return maiorSalario;
    }

    public void setMaiorSalario(Double maiorSalario) {
        this.maiorSalario = maiorSalario;
    }

    public List<MediaRecisaoColaborador> getMediaRecisao() {
        return mediaRecisao;
    }

    public void setMediaRecisao(List<MediaRecisaoColaborador> mediaRecisao) {
        // Routes through ColecaoPersistente.repor with the current list, as the other
        // orphan-removing list setters do.
        this.mediaRecisao = ColecaoPersistente.repor(this.mediaRecisao, mediaRecisao);
    }

    public List<MediaRecisaoColaborador> getMediasFeriasVencidas() {
        return mediasFeriasVencidas;
    }

    public void setMediasFeriasVencidas(List<MediaRecisaoColaborador> mediasFeriasVencidas) {
        // Same repor pattern, for the list mapped through the child's recisaoV field.
        this.mediasFeriasVencidas = ColecaoPersistente.repor(this.mediasFeriasVencidas, mediasFeriasVencidas);
    }

    public Double getNrAvosDec() {
        return nrAvosDec;
    }

    public void setNrAvosDec(Double nrAvosDec) {
        this.nrAvosDec = nrAvosDec;
    }

    public Double getNrAvosFerias() {
        return nrAvosFerias;
    }

    public void setNrAvosFerias(Double nrAvosFerias) {
        this.nrAvosFerias = nrAvosFerias;
    }

    /**
     * Short, so it may be null, and counts above 32767 do not fit.
     */
    public Short getNrDependentes() {
        return nrDependentes;
    }

    public void setNrDependentes(Short nrDependentes) {
        this.nrDependentes = nrDependentes;
    }

    public Double getNrDescontoDSR() {
        return nrDescontoDSR;
    }

    public void setNrDescontoDSR(Double nrDescontoDSR) {
        this.nrDescontoDSR = nrDescontoDSR;
    }

    public Double getNrDiasFolgas() {
        return nrDiasFolgas;
    }

    public void setNrDiasFolgas(Double nrDiasFolgas) {
        this.nrDiasFolgas = nrDiasFolgas;
    }

    public Double getNrDiasTrabalhados() {
        return nrDiasTrabalhados;
    }

    public void setNrDiasTrabalhados(Double nrDiasTrabalhados) {
        this.nrDiasTrabalhados = nrDiasTrabalhados;
    }

    public Double getNrDiasferiados() {
        return nrDiasferiados;
    }

    public void setNrDiasferiados(Double nrDiasferiados) {
        this.nrDiasferiados = nrDiasferiados;
    }

    public Double getNrFaltas() {
        return nrFaltas;
    }

    public void setNrFaltas(Double nrFaltas) {
        this.nrFaltas = nrFaltas;
    }

    public Double getNrQuota() {
        return nrQuota;
    }

    public void setNrQuota(Double nrQuota) {
        this.nrQuota = nrQuota;
    }

    public String getNumeroCertidaoObito() {
        return numeroCertidaoObito;
    }

    public void setNumeroCertidaoObito(String numeroCertidaoObito) {
        this.numeroCertidaoObito = numeroCertidaoObito;
    }

    public Double getNumeroFaltasHoras() {
        return numeroFaltasHoras;
    }

    public void setNumeroFaltasHoras(Double numeroFaltasHoras) {
        this.numeroFaltasHoras = numeroFaltasHoras;
    }

    public String getNumeroProcTrabalhista() {
        return numeroProcTrabalhista;
    }

    public void setNumeroProcTrabalhista(String numeroProcTrabalhista) {
        this.numeroProcTrabalhista = numeroProcTrabalhista;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public Double getPercDescontoEConsignado() {
        return percDescontoEConsignado;
    }

    public void setPercDescontoEConsignado(Double percDescontoEConsignado) {
        this.percDescontoEConsignado = percDescontoEConsignado;
    }

    public Double getPercPensao() {
        return percPensao;
    }

    public void setPercPensao(Double percPensao) {
        this.percPensao = percPensao;
    }

    /**
     * Returns the live list, so removing an item here deletes its row on the next flush.
     */
    public List<EsocPreEvento> getPreEventosEsocial() {
        return preEventosEsocial;
    }

    public void setPreEventosEsocial(List<EsocPreEvento> preEventosEsocial) {
        // Keeps whatever ColecaoPersistente.repor returns for the current and new lists.
        this.preEventosEsocial = ColecaoPersistente.repor(this.preEventosEsocial, preEventosEsocial);
    }

    public Short getRecisaoComplementar() {
        return recisaoComplementar;
    }

    public void setRecisaoComplementar(Short recisaoComplementar) {
        this.recisaoComplementar = recisaoComplementar;
    }

    public String getRecisaoComplementarAc() {
        return recisaoComplementarAc;
    }

    public void setRecisaoComplementarAc(String recisaoComplementarAc) {
        this.recisaoComplementarAc = recisaoComplementarAc;
    }

    public Short getRecisaoPorAcordo() {
        return recisaoPorAcordo;
    }

    public void setRecisaoPorAcordo(Short recisaoPorAcordo) {
        this.recisaoPorAcordo = recisaoPorAcordo;
    }

    public String getReposicaoVaga() {
        return reposicaoVaga;
    }

    public void setReposicaoVaga(String reposicaoVaga) {
        this.reposicaoVaga = reposicaoVaga;
    }

    /**
     * Returns the live list; removal here deletes the row on flush because of orphanRemoval.
     */
    public List<Rubricas2299> getRubricas() {
        return rubricas;
    }

    public void setRubricas(List<Rubricas2299> rubricas) {
        // The last of the six setters that store the result of ColecaoPersistente.repor.
        this.rubricas = ColecaoPersistente.repor(this.rubricas, rubricas);
    }

    public short getSabadoCompensado() {
        return sabadoCompensado;
    }

    public void setSabadoCompensado(short sabadoCompensado) {
        this.sabadoCompensado = sabadoCompensado;
    }

    public String getTipoContrato() {
        return tipoContrato;
    }

    public void setTipoContrato(String tipoContrato) {
        this.tipoContrato = tipoContrato;
    }

    public Double getTotalMedia13() {
        return totalMedia13;
    }

    public void setTotalMedia13(Double totalMedia13) {
        this.totalMedia13 = totalMedia13;
    }

    public Double getTotalMediaAviso() {
        return totalMediaAviso;
    }

    public void setTotalMediaAviso(Double totalMediaAviso) {
        this.totalMediaAviso = totalMediaAviso;
    }

    public Double getTotalMediaFerias() {
        return totalMediaFerias;
    }

    public void setTotalMediaFerias(Double totalMediaFerias) {
        this.totalMediaFerias = totalMediaFerias;
    }

    public Double getTotalMediaFeriasVencidas() {
        return totalMediaFeriasVencidas;
    }

    public void setTotalMediaFeriasVencidas(Double totalMediaFeriasVencidas) {
        this.totalMediaFeriasVencidas = totalMediaFeriasVencidas;
    }

    public Date getUltimaDataFerias() {
        return ultimaDataFerias;
    }

    public void setUltimaDataFerias(Date ultimaDataFerias) {
        this.ultimaDataFerias = ultimaDataFerias;
    }

    public Double getUltimaRemuneracao() {
        return ultimaRemuneracao;
    }

    public void setUltimaRemuneracao(Double ultimaRemuneracao) {
        this.ultimaRemuneracao = ultimaRemuneracao;
    }

    public Double getValorPensao() {
        return valorPensao;
    }

    public void setValorPensao(Double valorPensao) {
        this.valorPensao = valorPensao;
    }

    public Double getVlrDescontos() {
        return vlrDescontos;
    }

    public void setVlrDescontos(Double vlrDescontos) {
        this.vlrDescontos = vlrDescontos;
    }

    public Double getVlrFgtsMesAnterior() {
        return vlrFgtsMesAnterior;
    }

    public void setVlrFgtsMesAnterior(Double vlrFgtsMesAnterior) {
        this.vlrFgtsMesAnterior = vlrFgtsMesAnterior;
    }

    public double getVlrGrrfIndenizado() {
        return vlrGrrfIndenizado;
    }

    public void setVlrGrrfIndenizado(double vlrGrrfIndenizado) {
        this.vlrGrrfIndenizado = vlrGrrfIndenizado;
    }

    public double getVlrGrrfsalario() {
        return vlrGrrfsalario;
    }

    public void setVlrGrrfsalario(double vlrGrrfsalario) {
        this.vlrGrrfsalario = vlrGrrfsalario;
    }

    public Double getVlrInss() {
        return vlrInss;
    }

    public void setVlrInss(Double vlrInss) {
        this.vlrInss = vlrInss;
    }

    public double getVlrInss13() {
        return vlrInss13;
    }

    public void setVlrInss13(double vlrInss13) {
        this.vlrInss13 = vlrInss13;
    }

    public double getVlrInssFerias() {
        return vlrInssFerias;
    }

    public void setVlrInssFerias(double vlrInssFerias) {
        this.vlrInssFerias = vlrInssFerias;
    }

    public double getVlrInssSalario() {
        return vlrInssSalario;
    }

    public void setVlrInssSalario(double vlrInssSalario) {
        this.vlrInssSalario = vlrInssSalario;
    }

    public Double getVlrIrrf13() {
        return vlrIrrf13;
    }

    public void setVlrIrrf13(Double vlrIrrf13) {
        this.vlrIrrf13 = vlrIrrf13;
    }

    public Double getVlrIrrfAnterior() {
        return vlrIrrfAnterior;
    }

    public void setVlrIrrfAnterior(Double vlrIrrfAnterior) {
        this.vlrIrrfAnterior = vlrIrrfAnterior;
    }

    public Double getVlrIrrfFerias() {
        return vlrIrrfFerias;
    }

    public void setVlrIrrfFerias(Double vlrIrrfFerias) {
        this.vlrIrrfFerias = vlrIrrfFerias;
    }

    public Double getVlrIrrfFeriasGozadas() {
        return vlrIrrfFeriasGozadas;
    }

    public void setVlrIrrfFeriasGozadas(Double vlrIrrfFeriasGozadas) {
        this.vlrIrrfFeriasGozadas = vlrIrrfFeriasGozadas;
    }

    public Double getVlrLiquido() {
        return vlrLiquido;
    }

    public void setVlrLiquido(Double vlrLiquido) {
        this.vlrLiquido = vlrLiquido;
    }

    public double getVlrMultaDezPorCento() {
        return vlrMultaDezPorCento;
    }

    public void setVlrMultaDezPorCento(double vlrMultaDezPorCento) {
        this.vlrMultaDezPorCento = vlrMultaDezPorCento;
    }

    /**
     * Primitive, so it reads 0.0 when unset and a null cannot be passed in.
     */
    public double getVlrMultaQuarentaPorCento() {
        return vlrMultaQuarentaPorCento;
    }

    public void setVlrMultaQuarentaPorCento(double vlrMultaQuarentaPorCento) {
        this.vlrMultaQuarentaPorCento = vlrMultaQuarentaPorCento;
    }

    public double getVlrMultaVintePorCentro() {
        return vlrMultaVintePorCentro;
    }

    public void setVlrMultaVintePorCentro(double vlrMultaVintePorCentro) {
        this.vlrMultaVintePorCentro = vlrMultaVintePorCentro;
    }

    public Double getVlrProventos() {
        return vlrProventos;
    }

    public void setVlrProventos(Double vlrProventos) {
        this.vlrProventos = vlrProventos;
    }

    public Double getVlrSaldoFgts() {
        return vlrSaldoFgts;
    }

    public void setVlrSaldoFgts(Double vlrSaldoFgts) {
        this.vlrSaldoFgts = vlrSaldoFgts;
    }

    public double getVlrTotalBaseMes() {
        return vlrTotalBaseMes;
    }

    public void setVlrTotalBaseMes(double vlrTotalBaseMes) {
        this.vlrTotalBaseMes = vlrTotalBaseMes;
    }

    public double getVlrTotalGrrf() {
        return vlrTotalGrrf;
    }

    public void setVlrTotalGrrf(double vlrTotalGrrf) {
        this.vlrTotalGrrf = vlrTotalGrrf;
    }

    public Double getVrlIrrf() {
        return vrlIrrf;
    }

    public void setVrlIrrf(Double vrlIrrf) {
        this.vrlIrrf = vrlIrrf;
    }

    public double getAliquotaFgts() {
        return aliquotaFgts;
    }

    public void setAliquotaFgts(double aliquotaFgts) {
        this.aliquotaFgts = aliquotaFgts;
    }

    public double getBcFgts() {
        return bcFgts;
    }

    public void setBcFgts(double bcFgts) {
        this.bcFgts = bcFgts;
    }

    public double getVrlFgts() {
        return vrlFgts;
    }

    public void setVrlFgts(double vrlFgts) {
        this.vrlFgts = vrlFgts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also accepts subclasses, so a subclass instance with the same key compares
        // equal.
        if (!(other instanceof Recisao)) {
            return false;
        }
        // Only the key is compared; two unsaved instances with null keys are equal only when they
        // are the same object, even if every other field matches.
        return identificador != null && identificador.equals(((Recisao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the key's hash once saved and the identity hash before, so an instance put into a
        // hash-based set before saving hashes differently after the key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the Colaborador through its own toString when one is set, else the key; with
        // neither set the text is "null".
        return colaborador != null ? String.valueOf(colaborador) : String.valueOf(identificador);
    }

    public Short getIntegradaFolha() {
        // Short flag, so it may be null.
        return integradaFolha;
    }

    public void setIntegradaFolha(Short integradaFolha) {
        this.integradaFolha = integradaFolha;
    }
}
