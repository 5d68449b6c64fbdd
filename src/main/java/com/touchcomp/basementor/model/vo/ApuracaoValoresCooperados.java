/*
 * Maps APURACAO_VALORES_COOPERADOS to an entity that gathers date ranges, an Empresa, filters on
 * CategoriaPessoa, ClassificacaoClientes and TipoCooperado, and four parallel groups of
 * CarteiraCobranca, MeioPagamento, PlanoContaGerencial, TipoDoc and due date. The groups are
 * suffixed DebitoConta, SomenteTitulo, Titulo and TituloCredor. It owns a list of
 * ItemApuracaoValoresCooperados that is saved and deleted with it, and a LoteContabil that
 * cascades the same way. It also keeps a many-to-many list of MeioPagamento in a join table. Every
 * other link is a bare foreign key, so the rows it points to must already exist when this one is
 * flushed. The class itself computes nothing.
 */
package com.touchcomp.basementor.model.vo;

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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "APURACAO_VALORES_COOPERADOS")
public class ApuracaoValoresCooperados implements Serializable {

    /**
     * Keys come one per insert from GEN_APURACAO_VALORES_COOPERADOS because allocationSize = 1.
     * The field stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_APURACAO_VALORES_COOPERADOS")
    @SequenceGenerator(name = "GEN_APURACAO_VALORES_COOPERADOS", sequenceName = "GEN_APURACAO_VALORES_COOPERADOS", allocationSize = 1)
    @Column(name = "ID_APURACAO_VALORES_COOPERADOS")
    private Long identificador;

    /**
     * The four CarteiraCobranca links share a target type but use separate columns. Nothing here
     * requires them to differ or to be filled together. Their column names are cut short, for
     * example ID_CARTEIRA_COBRANCA_DEBITO_CON, and must be used exactly as written.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA_DEBITO_CON")
    private CarteiraCobranca carteiraCobrancaDebitoConta;

    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA_SOMENTE_TI")
    private CarteiraCobranca carteiraCobrancaSomenteTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA_TITULO")
    private CarteiraCobranca carteiraCobrancaTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA_TITULO_CRE")
    private CarteiraCobranca carteiraCobrancaTituloCredor;

    /**
     * Plain many-to-one links with no cascade. Saving writes only the foreign key, so a transient
     * CategoriaPessoa, ClassificacaoClientes or ContaValores here makes the flush fail.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_CLIENTES")
    private ClassificacaoClientes classificacaoClientes;

    @ManyToOne
    @JoinColumn(name = "ID_CONTA_BAIXAS")
    private ContaValores contaBaixas;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_BAIXA")
    private Date dataBaixa;

    /**
     * The start and end pairs, emissao inicial/final and inicial/final, are stored as given.
     * Nothing in this class keeps a start before its end or requires both ends to be set.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO_FINAL")
    private Date dataEmissaoFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO_INICIAL")
    private Date dataEmissaoInicial;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO_TIT_GERAR")
    private Date dataEmissaoTitGerar;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    /**
     * There is one due date for each title kind, matching the suffixes of the carteira, meio de
     * pagamento, plano gerencial and tipo doc links.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VENCIMENTO_DEBITO_CONTA")
    private Date dataVencimentoDebitoConta;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VENCIMENTO_SOMENTE_TITULO")
    private Date dataVencimentoSomenteTitulo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VENCIMENTO_TITULO")
    private Date dataVencimentoTitulo;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VENCIMENTO_TITULO_CREDOR")
    private Date dataVencimentoTituloCredor;

    /**
     * length = 255 is the column size the provider assumes, for example in generated schema.
     * Longer text is not cut here. This value also drives toString.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * Plain link to Empresa with no cascade. Nothing in this class requires it to be set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * These Short codes have no default and are null until set. This class reads no meaning from
     * them and checks no range, so any short value, including null, is stored.
     */
    @Column(name = "FORMA_PAGAMENTO")
    private Short formaPagamento;

    @Column(name = "GERAR_TITULO_CREDOR")
    private Short gerarTituloCredor;

    @Column(name = "GERAR_TITULO_DEVEDOR")
    private Short gerarTituloDevedor;

    /**
     * The pagamento and recebimento GrupoDeBaixa links live in separate columns and are set
     * independently. Both may point to the same group.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_BAIXA_PAGAMENTO")
    private GrupoDeBaixa grupoBaixaPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_BAIXA_RECEBIMENTO")
    private GrupoDeBaixa grupoBaixaRecebimento;

    /**
     * This is the only single-valued link with cascade ALL. Persisting or merging this entity does
     * the same to its LoteContabil, and removing this entity removes the lote as well, so a lote
     * referenced elsewhere would be deleted along with it.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_LOTE_CONTABIL")
    private LoteContabil loteContabil;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO_DEBITO_CONTA")
    private MeioPagamento meioPagamentoDebitoConta;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO_SOMENTE_TITUL")
    private MeioPagamento meioPagamentoSomenteTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO_TITULO")
    private MeioPagamento meioPagamentoTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO_TITULO_CREDOR")
    private MeioPagamento meioPagamentoTituloCredor;

    /**
     * Many-to-many through APURACAO_VAL_COOP_MEIO_PAG, with this side owning the join rows, so
     * adding or removing entries here becomes inserts or deletes in that table on flush. There is
     * no cascade, so each MeioPagamento must already be persistent. The list starts empty, not
     * null.
     */
    @ManyToMany
    @JoinTable(name = "APURACAO_VAL_COOP_MEIO_PAG", joinColumns = @JoinColumn(name = "ID_APURACAO_VALORES_COOPERADOS"),
            inverseJoinColumns = @JoinColumn(name = "ID_MEIO_PAGAMENTO"))
    private List<MeioPagamento> meiosPagamentos = new ArrayList<>();

    /**
     * The field and its accessors keep the column's spelling, PERIDO. Renaming the field also
     * renames the property that queries use.
     */
    @Column(name = "NAO_APURAR_TITULOS_PERIDO_ANTER")
    private Short naoApurarTitulosPeridoAnterior;

    /**
     * These four PlanoContaGerencial links follow the same title-kind pattern as the carteira and
     * meio de pagamento groups. They are bare foreign keys with no cascade.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_GERENCIAL_DEBITO_CONTA")
    private PlanoContaGerencial planoGerencialDebitoConta;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_GERENCIAL_SOMENTE_TITU")
    private PlanoContaGerencial planoGerencialSomenteTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_GERENCIAL_TITULO")
    private PlanoContaGerencial planoGerencialTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_GERENCIAL_TITULO_CREDO")
    private PlanoContaGerencial planoGerencialTituloCredor;

    @Column(name = "TIPO_APURACAO")
    private Short tipoApuracao;

    /**
     * Unlike the other codes this is a primitive short. It can't hold null and defaults to 0, so
     * every row written from this class carries a value, 0 if it was never set.
     */
    @Column(name = "TIPO_CLIENTE")
    private short tipoCliente;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_COOPERADO")
    private TipoCooperado tipoCooperado;

    /**
     * The TipoDoc links complete each title-kind group. A shared suffix is the only tie between
     * the links of one group here, and nothing checks that a group is filled in full.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_DOC_DEBITO_CONTA")
    private TipoDoc tipoDocDebitoConta;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_DOC_SOMENTE_TITULO")
    private TipoDoc tipoDocSomenteTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_DOC_TITULO")
    private TipoDoc tipoDocTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_DOC_TITULO_CREDOR")
    private TipoDoc tipoDocTituloCredor;

    /**
     * This is the inverse side: the item's apuracaoValoresCooperado field owns the foreign key, so
     * an item added here must also point back to this entity or its link is not written. cascade
     * ALL saves and deletes the items with this entity, and orphanRemoval deletes an item once it
     * leaves the list.
     */
    @OneToMany(mappedBy = "apuracaoValoresCooperado", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemApuracaoValoresCooperados> valoresCooperados = new ArrayList<>();

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CarteiraCobranca getCarteiraCobrancaDebitoConta() {
        return carteiraCobrancaDebitoConta;
    }

    public void setCarteiraCobrancaDebitoConta(CarteiraCobranca carteiraCobrancaDebitoConta) {
        this.carteiraCobrancaDebitoConta = carteiraCobrancaDebitoConta;
    }

    public CarteiraCobranca getCarteiraCobrancaSomenteTitulo() {
        return carteiraCobrancaSomenteTitulo;
    }

    public void setCarteiraCobrancaSomenteTitulo(CarteiraCobranca carteiraCobrancaSomenteTitulo) {
        this.carteiraCobrancaSomenteTitulo = carteiraCobrancaSomenteTitulo;
    }

    public CarteiraCobranca getCarteiraCobrancaTitulo() {
        return carteiraCobrancaTitulo;
    }

    public void setCarteiraCobrancaTitulo(CarteiraCobranca carteiraCobrancaTitulo) {
        this.carteiraCobrancaTitulo = carteiraCobrancaTitulo;
    }

    public CarteiraCobranca getCarteiraCobrancaTituloCredor() {
        return carteiraCobrancaTituloCredor;
    }

    public void setCarteiraCobrancaTituloCredor(CarteiraCobranca carteiraCobrancaTituloCredor) {
        this.carteiraCobrancaTituloCredor = carteiraCobrancaTituloCredor;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public ClassificacaoClientes getClassificacaoClientes() {
        return classificacaoClientes;
    }

    public void setClassificacaoClientes(ClassificacaoClientes classificacaoClientes) {
        this.classificacaoClientes = classificacaoClientes;
    }

    public ContaValores getContaBaixas() {
        return contaBaixas;
    }

    public void setContaBaixas(ContaValores contaBaixas) {
        this.contaBaixas = contaBaixas;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataBaixa() {
        return dataBaixa;
    }

    public void setDataBaixa(Date dataBaixa) {
        this.dataBaixa = dataBaixa;
    }

    public Date getDataEmissaoFinal() {
        return dataEmissaoFinal;
    }

    public void setDataEmissaoFinal(Date dataEmissaoFinal) {
        this.dataEmissaoFinal = dataEmissaoFinal;
    }

    public Date getDataEmissaoInicial() {
        return dataEmissaoInicial;
    }

    public void setDataEmissaoInicial(Date dataEmissaoInicial) {
        this.dataEmissaoInicial = dataEmissaoInicial;
    }

    public Date getDataEmissaoTitGerar() {
        return dataEmissaoTitGerar;
    }

    public void setDataEmissaoTitGerar(Date dataEmissaoTitGerar) {
        this.dataEmissaoTitGerar = dataEmissaoTitGerar;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataVencimentoDebitoConta() {
        return dataVencimentoDebitoConta;
    }

    public void setDataVencimentoDebitoConta(Date dataVencimentoDebitoConta) {
        this.dataVencimentoDebitoConta = dataVencimentoDebitoConta;
    }

    public Date getDataVencimentoSomenteTitulo() {
        return dataVencimentoSomenteTitulo;
    }

    public void setDataVencimentoSomenteTitulo(Date dataVencimentoSomenteTitulo) {
        this.dataVencimentoSomenteTitulo = dataVencimentoSomenteTitulo;
    }

    public Date getDataVencimentoTitulo() {
        return dataVencimentoTitulo;
    }

    public void setDataVencimentoTitulo(Date dataVencimentoTitulo) {
        this.dataVencimentoTitulo = dataVencimentoTitulo;
    }

    public Date getDataVencimentoTituloCredor() {
        return dataVencimentoTituloCredor;
    }

    public void setDataVencimentoTituloCredor(Date dataVencimentoTituloCredor) {
        this.dataVencimentoTituloCredor = dataVencimentoTituloCredor;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(Short formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public Short getGerarTituloCredor() {
        return gerarTituloCredor;
    }

    public void setGerarTituloCredor(Short gerarTituloCredor) {
        this.gerarTituloCredor = gerarTituloCredor;
    }

    public Short getGerarTituloDevedor() {
        return gerarTituloDevedor;
    }

    public void setGerarTituloDevedor(Short gerarTituloDevedor) {
        this.gerarTituloDevedor = gerarTituloDevedor;
    }

    public GrupoDeBaixa getGrupoBaixaPagamento() {
        return grupoBaixaPagamento;
    }

    public void setGrupoBaixaPagamento(GrupoDeBaixa grupoBaixaPagamento) {
        this.grupoBaixaPagamento = grupoBaixaPagamento;
    }

    public GrupoDeBaixa getGrupoBaixaRecebimento() {
        return grupoBaixaRecebimento;
    }

    public void setGrupoBaixaRecebimento(GrupoDeBaixa grupoBaixaRecebimento) {
        this.grupoBaixaRecebimento = grupoBaixaRecebimento;
    }

    public LoteContabil getLoteContabil() {
        return loteContabil;
    }

    public void setLoteContabil(LoteContabil loteContabil) {
        this.loteContabil = loteContabil;
    }

    public MeioPagamento getMeioPagamentoDebitoConta() {
        return meioPagamentoDebitoConta;
    }

    public void setMeioPagamentoDebitoConta(MeioPagamento meioPagamentoDebitoConta) {
        this.meioPagamentoDebitoConta = meioPagamentoDebitoConta;
    }

    public MeioPagamento getMeioPagamentoSomenteTitulo() {
        return meioPagamentoSomenteTitulo;
    }

    public void setMeioPagamentoSomenteTitulo(MeioPagamento meioPagamentoSomenteTitulo) {
        this.meioPagamentoSomenteTitulo = meioPagamentoSomenteTitulo;
    }

    public MeioPagamento getMeioPagamentoTitulo() {
        return meioPagamentoTitulo;
    }

    public void setMeioPagamentoTitulo(MeioPagamento meioPagamentoTitulo) {
        this.meioPagamentoTitulo = meioPagamentoTitulo;
    }

    public MeioPagamento getMeioPagamentoTituloCredor() {
        return meioPagamentoTituloCredor;
    }

    public void setMeioPagamentoTituloCredor(MeioPagamento meioPagamentoTituloCredor) {
        this.meioPagamentoTituloCredor = meioPagamentoTituloCredor;
    }

    public List<MeioPagamento> getMeiosPagamentos() {
        // Returns the live list, not a copy, so a caller's changes to it are what the join table
        // receives on flush.
        return meiosPagamentos;
    }

    /**
     * Unlike setValoresCooperados, this stores the given reference as is. Passing null leaves the
     * getter returning null.
     */
    public void setMeiosPagamentos(List<MeioPagamento> meiosPagamentos) {
        this.meiosPagamentos = meiosPagamentos;
    }

    public Short getNaoApurarTitulosPeridoAnterior() {
        return naoApurarTitulosPeridoAnterior;
    }

    public void setNaoApurarTitulosPeridoAnterior(Short naoApurarTitulosPeridoAnterior) {
        this.naoApurarTitulosPeridoAnterior = naoApurarTitulosPeridoAnterior;
    }

    public PlanoContaGerencial getPlanoGerencialDebitoConta() {
        return planoGerencialDebitoConta;
    }

    public void setPlanoGerencialDebitoConta(PlanoContaGerencial planoGerencialDebitoConta) {
        this.planoGerencialDebitoConta = planoGerencialDebitoConta;
    }

    public PlanoContaGerencial getPlanoGerencialSomenteTitulo() {
        return planoGerencialSomenteTitulo;
    }

    public void setPlanoGerencialSomenteTitulo(PlanoContaGerencial planoGerencialSomenteTitulo) {
        this.planoGerencialSomenteTitulo = planoGerencialSomenteTitulo;
    }

    public PlanoContaGerencial getPlanoGerencialTitulo() {
        return planoGerencialTitulo;
    }

    public void setPlanoGerencialTitulo(PlanoContaGerencial planoGerencialTitulo) {
        this.planoGerencialTitulo = planoGerencialTitulo;
    }

    public PlanoContaGerencial getPlanoGerencialTituloCredor() {
        return planoGerencialTituloCredor;
    }

    public void setPlanoGerencialTituloCredor(PlanoContaGerencial planoGerencialTituloCredor) {
        this.planoGerencialTituloCredor = planoGerencialTituloCredor;
    }

    public Short getTipoApuracao() {
        return tipoApuracao;
    }

    public void setTipoApuracao(Short tipoApuracao) {
        this.tipoApuracao = tipoApuracao;
    }

    public short getTipoCliente() {
        return tipoCliente;
    }

    public void setTipoCliente(short tipoCliente) {
        this.tipoCliente = tipoCliente;
    }

    public TipoCooperado getTipoCooperado() {
        return tipoCooperado;
    }

    public void setTipoCooperado(TipoCooperado tipoCooperado) {
        this.tipoCooperado = tipoCooperado;
    }

    public TipoDoc getTipoDocDebitoConta() {
        return tipoDocDebitoConta;
    }

    public void setTipoDocDebitoConta(TipoDoc tipoDocDebitoConta) {
        this.tipoDocDebitoConta = tipoDocDebitoConta;
    }

    public TipoDoc getTipoDocSomenteTitulo() {
        return tipoDocSomenteTitulo;
    }

    public void setTipoDocSomenteTitulo(TipoDoc tipoDocSomenteTitulo) {
        this.tipoDocSomenteTitulo = tipoDocSomenteTitulo;
    }

    public TipoDoc getTipoDocTitulo() {
        return tipoDocTitulo;
    }

    public void setTipoDocTitulo(TipoDoc tipoDocTitulo) {
        this.tipoDocTitulo = tipoDocTitulo;
    }

    public TipoDoc getTipoDocTituloCredor() {
        return tipoDocTituloCredor;
    }

    public void setTipoDocTituloCredor(TipoDoc tipoDocTituloCredor) {
        this.tipoDocTituloCredor = tipoDocTituloCredor;
    }

    public List<ItemApuracaoValoresCooperados> getValoresCooperados() {
        // Returns the managed list itself. Adding or removing here is what cascade and
        // orphanRemoval act on.
        return valoresCooperados;
    }

    public void setValoresCooperados(List<ItemApuracaoValoresCooperados> valoresCooperados) {
        // Does not store the argument. It hands the current list and the new one to
        // ColecaoPersistente.repor and keeps whatever list that returns. Callers should therefore
        // read the result back through getValoresCooperados rather than keep using the list they
        // passed in.
        this.valoresCooperados = ColecaoPersistente.repor(this.valoresCooperados, valoresCooperados);
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is always equal. Otherwise the other object must be an
        // ApuracaoValoresCooperados or a subclass.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApuracaoValoresCooperados)) {
            return false;
        }
        // Only non-null, equal keys match. Two unsaved instances with the same descricao and dates
        // are still different.
        return identificador != null && identificador.equals(((ApuracaoValoresCooperados) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This agrees with equals by using the identity hash before a key exists and the key's
        // hash after it. Because the hash changes at persist, an instance should not sit in a
        // hash-based collection across that moment.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prefers descricao, for example "Lote A", and falls back to the key, giving "null" when
        // both are missing. An empty descricao is returned as it is, not replaced by the key.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
