/*
 * Maps the TITULO table to a large entity that gathers a title's amounts, dates, party, company,
 * payment and accounting links. Most fields are plain column values or many-to-one references
 * moved straight through accessors. Four child lists are cascaded with this row and replaced only
 * through ColecaoPersistente.repor. Before the first insert the balance is filled from the value
 * when it was left null. Equality and hashing rest on the sequence id, and the text prefers the
 * linked Pessoa.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Set;
import java.util.HashSet;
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
import javax.persistence.PrePersist;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TITULO")
public class Titulo implements Serializable {

    /**
     * Each insert takes one GEN_TITULO value, as an allocation size of 1 reserves nothing ahead.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TITULO")
    @SequenceGenerator(name = "GEN_TITULO", sequenceName = "GEN_TITULO", allocationSize = 1)
    @Column(name = "ID_TITULO")
    private Long identificador;

    @Column(name = "ANTECIPADO")
    private Short antecipado;

    /**
     * Many titles may point to the same InfPagamentoPedido. With no cascade, setting it only
     * writes ID_INF_PAGAMENTO_PEDIDO and never saves the referenced row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INF_PAGAMENTO_PEDIDO")
    private InfPagamentoPedido infPagamentoPedido;

    /**
     * CupomDesconto owns this link through its tituloAntecipado field, so a coupon is tied to this
     * title only when that field points here. All operations cascade, and a coupon taken out of
     * the list is deleted.
     */
    @OneToMany(mappedBy = "tituloAntecipado", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CupomDesconto> cupomDesconto = new ArrayList<>();

    /**
     * The four dates below are mapped as TIMESTAMP, so the time of day is kept alongside the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_COMPETENCIA")
    private Date dataCompetencia;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENTRADA_SAIDA")
    private Date dataEntradaSaida;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VENCIMENTO")
    private Date dataVencimento;

    /**
     * Empresa, Pessoa and the other many-to-one links have no cascade, so they are written as
     * foreign keys only and are saved or removed separately.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * No mappedBy is given here, so this side owns the ID_TITULO column in the child table. The
     * provider writes that key from list membership, and removing an entry deletes the child.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_TITULO")
    private List<LancamentoCtbGerencial> lancCtbGerencial = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_AD_LANCAMENTOS")
    private LoteContabil loteAdLancamentos;

    @Column(name = "NUM_PARC_TITULO_ESTNOTA")
    private Short numParcTituloEstnota;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    @Column(name = "PAG_REC")
    private Short pagRec;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @Column(name = "PROVISAO")
    private Short provisao;

    /**
     * The V_O_CLASS column is reached through getVOClass and setVOClass, whose names differ in
     * case from the field.
     */
    @Column(name = "V_O_CLASS", length = 255)
    private String vOClass;

    @Column(name = "VALOR")
    private Double valor;

    @Column(name = "VALOR_SALDO")
    private Double valorSaldo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VENCIMENTO_BASE")
    private Date dataVencimentoBase;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    /**
     * A primitive short, so a new title starts with 0 and the field can never be null.
     */
    @Column(name = "NUMERO_PARCELAS")
    private short numeroParcelas;

    @ManyToOne
    @JoinColumn(name = "ID_BOLETO_TITULO")
    private BoletoTitulo boletoTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_RPS")
    private Rps rps;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_PESSOA")
    private ClassificacaoClientes classificacaoPessoa;

    /**
     * dataCadastro is not filled by the pre-persist callback; only the balance is defaulted there.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_INF_PAGAMENTO_NF_TERCEIROS")
    private InfPagamentoNfTerceiros infPagamentoNfTerceiros;

    @Transient
    private Set movimentoTitulos = new HashSet();

    /**
     * percJurosMes, vrDescontoCondicional and vrJurosDia are primitive doubles, so unlike the
     * Double amounts they start at 0.0 and cannot hold null.
     */
    @Column(name = "PERC_JUROS_MES")
    private double percJurosMes;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_DOC")
    private TipoDoc tipoDoc;

    @Column(name = "TIPO_PESSOA")
    private Short tipoPessoa;

    @Column(name = "VR_DESCONTO_CONDICIONAL")
    private double vrDescontoCondicional;

    @Column(name = "VR_JUROS_DIA")
    private double vrJurosDia;

    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA")
    private CarteiraCobranca carteiraCobranca;

    /**
     * A plain column with no length set, so the provider's default length applies when it
     * generates the schema.
     */
    @Column(name = "CODIGO_DE_BARRAS")
    private String codigoDeBarras;

    /**
     * Starts at 0.0 on a new instance, but the setter accepts null, so the zero is only a default.
     */
    @Column(name = "DESCONTO_FINANCEIRO")
    private Double descontoFinanceiro = 0.0;

    @ManyToOne
    @JoinColumn(name = "ID_INF_PAGAMENTO_NF_PROPRIA")
    private InfPagamentoNfPropria infPagamentoNfPropria;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA")
    private PlanoConta planoConta;

    /**
     * Like lancCtbGerencial, this side owns the ID_TITULO key in the child table, with cascade and
     * orphan removal.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_TITULO")
    private List<TituloPisCofins> tituloPisCofins = new ArrayList<>();

    /**
     * The three embedded amounts also start at 0.0 and can be set to null through their setters.
     */
    @Column(name = "VALOR_DESCONTOS_EMBUTIDO")
    private Double valorDescontosEmbutido = 0.0;

    @Column(name = "VALOR_JUROS_EMBUTIDO")
    private Double valorJurosEmbutido = 0.0;

    @Column(name = "VALOR_MULTA_EMBUTIDA")
    private Double valorMultaEmbutida = 0.0;

    @ManyToOne
    @JoinColumn(name = "ID_TITULOS_FOLHA")
    private TitulosFolha titulosFolha;

    @ManyToOne
    @JoinColumn(name = "ID_CANC_ANTEC_TITULOS")
    private CancAntecTitulos cancAntecTitulos;

    /**
     * TituloRepresentante owns this link through its titulo field. The list is exposed under two
     * accessor pairs, getRepresentantes and getTituloRepresentantes, which read and replace the
     * same field.
     */
    @OneToMany(mappedBy = "titulo", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<TituloRepresentante> tituloRepresentantes = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        // The id is normally left to the sequence; an id set by hand makes equals and hashCode
        // treat this instance as that saved row at once.
        this.identificador = identificador;
    }

    public Short getAntecipado() {
        return antecipado;
    }

    public void setAntecipado(Short antecipado) {
        this.antecipado = antecipado;
    }

    public InfPagamentoPedido getInfPagamentoPedido() {
        return infPagamentoPedido;
    }

    public void setInfPagamentoPedido(InfPagamentoPedido infPagamentoPedido) {
        this.infPagamentoPedido = infPagamentoPedido;
    }

    public List<CupomDesconto> getCupomDesconto() {
        // Returns the mapped list itself, not a copy, so edits made through it are what the
        // cascade and orphan removal act on.
        return cupomDesconto;
    }

    public void setCupomDesconto(List<CupomDesconto> cupomDesconto) {
        // Passes the current and incoming lists to ColecaoPersistente.repor and keeps its result.
        // The other collection setters below follow the same path.
        this.cupomDesconto = ColecaoPersistente.repor(this.cupomDesconto, cupomDesconto);
    }

    public Date getDataCompetencia() {
        return dataCompetencia;
    }

    public void setDataCompetencia(Date dataCompetencia) {
        this.dataCompetencia = dataCompetencia;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataEntradaSaida() {
        return dataEntradaSaida;
    }

    public void setDataEntradaSaida(Date dataEntradaSaida) {
        this.dataEntradaSaida = dataEntradaSaida;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        // The due date and dataVencimentoBase are set independently; nothing here derives one from
        // the other.
        this.dataVencimento = dataVencimento;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<LancamentoCtbGerencial> getLancCtbGerencial() {
        return lancCtbGerencial;
    }

    public void setLancCtbGerencial(List<LancamentoCtbGerencial> lancCtbGerencial) {
        this.lancCtbGerencial = ColecaoPersistente.repor(this.lancCtbGerencial, lancCtbGerencial);
    }

    public LoteContabil getLoteAdLancamentos() {
        return loteAdLancamentos;
    }

    public void setLoteAdLancamentos(LoteContabil loteAdLancamentos) {
        this.loteAdLancamentos = loteAdLancamentos;
    }

    public Short getNumParcTituloEstnota() {
        return numParcTituloEstnota;
    }

    public void setNumParcTituloEstnota(Short numParcTituloEstnota) {
        this.numParcTituloEstnota = numParcTituloEstnota;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Short getPagRec() {
        return pagRec;
    }

    public void setPagRec(Short pagRec) {
        this.pagRec = pagRec;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Short getProvisao() {
        return provisao;
    }

    public void setProvisao(Short provisao) {
        this.provisao = provisao;
    }

    public String getVOClass() {
        return vOClass;
    }

    public void setVOClass(String vOClass) {
        this.vOClass = vOClass;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        // Changing the value after insert leaves valorSaldo unchanged, since only the pre-persist
        // step copies one into the other.
        this.valor = valor;
    }

    public Double getValorSaldo() {
        return valorSaldo;
    }

    public void setValorSaldo(Double valorSaldo) {
        this.valorSaldo = valorSaldo;
    }

    /** A title saved with no balance, whoever made it, starts with its value as its balance. */
    @PrePersist
    void saldoInicial() {
        if (valorSaldo == null) {
            // Only null is replaced: an explicit 0.0 balance is kept, and if valor is also null
            // the balance stays null. For example, valor 150.0 with no balance is inserted with a
            // balance of 150.0.
            valorSaldo = valor;
        }
    }

    public Date getDataVencimentoBase() {
        return dataVencimentoBase;
    }

    public void setDataVencimentoBase(Date dataVencimentoBase) {
        this.dataVencimentoBase = dataVencimentoBase;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public short getNumeroParcelas() {
        return numeroParcelas;
    }

    public void setNumeroParcelas(short numeroParcelas) {
        this.numeroParcelas = numeroParcelas;
    }

    public BoletoTitulo getBoletoTitulo() {
        return boletoTitulo;
    }

    public void setBoletoTitulo(BoletoTitulo boletoTitulo) {
        this.boletoTitulo = boletoTitulo;
    }

    /**
     * Returns the same list as getTituloRepresentantes, so a change through either accessor is
     * seen by both.
     */
    public List<TituloRepresentante> getRepresentantes() {
        return tituloRepresentantes;
    }

    /**
     * Writes the same field as setTituloRepresentantes, through the same repor call.
     */
    public void setRepresentantes(List<TituloRepresentante> representantes) {
        this.tituloRepresentantes = ColecaoPersistente.repor(this.tituloRepresentantes, representantes);
    }

    public Rps getRps() {
        return rps;
    }

    public void setRps(Rps rps) {
        this.rps = rps;
    }

    public ClassificacaoClientes getClassificacaoPessoa() {
        return classificacaoPessoa;
    }

    public void setClassificacaoPessoa(ClassificacaoClientes classificacaoPessoa) {
        this.classificacaoPessoa = classificacaoPessoa;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public InfPagamentoNfTerceiros getInfPagamentoNfTerceiros() {
        return infPagamentoNfTerceiros;
    }

    public void setInfPagamentoNfTerceiros(InfPagamentoNfTerceiros infPagamentoNfTerceiros) {
        this.infPagamentoNfTerceiros = infPagamentoNfTerceiros;
    }

    public Set getMovimentoTitulos() {
        // Returns the in-memory set itself, which starts empty on every new instance.
        return movimentoTitulos;
    }

    /**
     * Assigns the caller's Set directly. Because the field is transient, the value is not present
     * when the title is reloaded.
     */
    public void setMovimentoTitulos(Set movimentoTitulos) {
        this.movimentoTitulos = movimentoTitulos;
    }

    public double getPercJurosMes() {
        return percJurosMes;
    }

    public void setPercJurosMes(double percJurosMes) {
        this.percJurosMes = percJurosMes;
    }

    public TipoDoc getTipoDoc() {
        return tipoDoc;
    }

    public void setTipoDoc(TipoDoc tipoDoc) {
        this.tipoDoc = tipoDoc;
    }

    public Short getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(Short tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public double getVrDescontoCondicional() {
        return vrDescontoCondicional;
    }

    public void setVrDescontoCondicional(double vrDescontoCondicional) {
        this.vrDescontoCondicional = vrDescontoCondicional;
    }

    public double getVrJurosDia() {
        return vrJurosDia;
    }

    public void setVrJurosDia(double vrJurosDia) {
        this.vrJurosDia = vrJurosDia;
    }

    public CarteiraCobranca getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
    }

    public String getCodigoDeBarras() {
        return codigoDeBarras;
    }

    public void setCodigoDeBarras(String codigoDeBarras) {
        this.codigoDeBarras = codigoDeBarras;
    }

    public Double getDescontoFinanceiro() {
        return descontoFinanceiro;
    }

    public void setDescontoFinanceiro(Double descontoFinanceiro) {
        // Null replaces the 0.0 default, so readers of this value must allow for null.
        this.descontoFinanceiro = descontoFinanceiro;
    }

    public InfPagamentoNfPropria getInfPagamentoNfPropria() {
        return infPagamentoNfPropria;
    }

    public void setInfPagamentoNfPropria(InfPagamentoNfPropria infPagamentoNfPropria) {
        this.infPagamentoNfPropria = infPagamentoNfPropria;
    }

    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }

    public List<TituloPisCofins> getTituloPisCofins() {
        return tituloPisCofins;
    }

    public void setTituloPisCofins(List<TituloPisCofins> tituloPisCofins) {
        this.tituloPisCofins = ColecaoPersistente.repor(this.tituloPisCofins, tituloPisCofins);
    }

    public Double getValorDescontosEmbutido() {
        return valorDescontosEmbutido;
    }

    public void setValorDescontosEmbutido(Double valorDescontosEmbutido) {
        this.valorDescontosEmbutido = valorDescontosEmbutido;
    }

    public Double getValorJurosEmbutido() {
        return valorJurosEmbutido;
    }

    public void setValorJurosEmbutido(Double valorJurosEmbutido) {
        this.valorJurosEmbutido = valorJurosEmbutido;
    }

    public Double getValorMultaEmbutida() {
        return valorMultaEmbutida;
    }

    public void setValorMultaEmbutida(Double valorMultaEmbutida) {
        this.valorMultaEmbutida = valorMultaEmbutida;
    }

    public TitulosFolha getTitulosFolha() {
        return titulosFolha;
    }

    public void setTitulosFolha(TitulosFolha titulosFolha) {
        this.titulosFolha = titulosFolha;
    }

    public List<TituloRepresentante> getTituloRepresentantes() {
        return tituloRepresentantes;
    }

    public void setTituloRepresentantes(List<TituloRepresentante> tituloRepresentantes) {
        this.tituloRepresentantes = ColecaoPersistente.repor(this.tituloRepresentantes, tituloRepresentantes);
    }

    public CancAntecTitulos getCancAntecTitulos() {
        return cancAntecTitulos;
    }

    public void setCancAntecTitulos(CancAntecTitulos cancAntecTitulos) {
        this.cancAntecTitulos = cancAntecTitulos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Titulo)) {
            return false;
        }
        // The instanceof test admits subclasses, and the other side's id is read through its
        // getter. Two titles with equal ids are equal whatever their amounts or links.
        return identificador != null && identificador.equals(((Titulo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the id is set and the id's hash afterwards, so the value
        // changes once, when the first insert assigns the id.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Delegates to the linked Pessoa's own text when one is set. Otherwise it shows the id,
        // for example 42, or "null" for an unsaved title.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
