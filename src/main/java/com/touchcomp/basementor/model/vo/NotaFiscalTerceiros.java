/*
 * Maps one row of NOTA_FISCAL_TERCEIROS to a JPA entity. The row holds a note number, series,
 * access key and four dates, plus references to a supplier unit, company, payment terms, freight
 * and location data. Four child collections belong to the note and all cascade every operation and
 * delete rows dropped from the list: payment info, items and freight CTRC links are owned from the
 * child side, while the CTe document list writes its own foreign key. Collection setters pass the
 * current and incoming lists to ColecaoPersistente.repor and keep its result. The values record is
 * created with the note and cascaded with it. Equality and hashing rest on the generated
 * identifier alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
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
@Table(name = "NOTA_FISCAL_TERCEIROS")
public class NotaFiscalTerceiros implements Serializable {

    /**
     * Each insert draws one value from GEN_NOTA_FISCAL_TERCEIROS. allocationSize 1 reserves no
     * block of ids in memory, so every new note costs one sequence call.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NOTA_FISCAL_TERCEIROS")
    @SequenceGenerator(name = "GEN_NOTA_FISCAL_TERCEIROS", sequenceName = "GEN_NOTA_FISCAL_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_NOTA_FISCAL_TERCEIROS")
    private Long identificador;

    /**
     * The foreign key is held by InfPagamentoNfTerceiros in its notaFiscalTerceiros field, so an
     * entry added here is linked only if that field points back to this note. Cascade ALL saves
     * and deletes entries with the note, and orphanRemoval deletes an entry once it is taken out
     * of the list.
     */
    @OneToMany(mappedBy = "notaFiscalTerceiros", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<InfPagamentoNfTerceiros> infPagamentoNfTerceiros = new ArrayList<>();

    /**
     * Same ownership as the payment list: each ItemNotaTerceiros must reference this note in
     * notaFiscalTerceiros, and removing it from the list deletes its row on flush.
     */
    @OneToMany(mappedBy = "notaFiscalTerceiros", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemNotaTerceiros> itemNotaTerceiros = new ArrayList<>();

    @Column(name = "NUMERO_NOTA")
    private Integer numeroNota;

    @Column(name = "SERIE", length = 255)
    private String serie;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_FORNECEDOR")
    private UnidadeFatFornecedor unidadeFatFornecedor;

    @Column(name = "CHAVE_NFE", length = 255)
    private String chaveNFE;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Cascade ALL on a many-to-one includes remove, so deleting this note also deletes the
     * referenced IntegracaoNotaTerceirosNotas row. A new integration object is persisted together
     * with the note.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_INTEGRACAO_NOTA_TERCEIROS")
    private IntegracaoNotaTerceirosNotas integracaoNotaTerceiros;

    @ManyToOne
    @JoinColumn(name = "ID_LIBERACAO_NF_TERCEIROS")
    private LiberacaoNFTerceiros liberacaoNFTerceiros;

    @ManyToOne
    @JoinColumn(name = "ID_REQUISICAO")
    private Requisicao requisicao;

    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    /**
     * TIMESTAMP keeps both the date and the time of day; dataEntrada, dataCadastro and
     * dataCompetencia are mapped the same way.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENTRADA")
    private Date dataEntrada;

    /**
     * There is no mappedBy, so the note itself writes ID_NOTA_FISCAL_TERCEIROS into each
     * DocCteNotaTeceiros row and the child needs no back-reference. Rows removed from the list are
     * deleted because of orphanRemoval.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_NOTA_FISCAL_TERCEIROS")
    private List<DocCteNotaTeceiros> docCteNotaTeceiros = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    /**
     * These four flags are Short wrappers, unlike the primitive short fields further down, so an
     * unset flag stays null rather than 0. Callers must handle null before unboxing them.
     */
    @Column(name = "NAO_RATEAR_VLR_ACESS")
    private Short naoRatearVlrAcess;

    @Column(name = "NAO_RATEAR_VLR_AGREGADO")
    private Short naoRatearVlrAgregado;

    @Column(name = "NAO_RATEAR_VLR_FRETE")
    private Short naoRatearVlrFrete;

    @Column(name = "NAO_RATEAR_VLR_SEGURO")
    private Short naoRatearVlrSeguro;

    /**
     * Filled from the notaTerceiros field of NotaFiscalTerceirosFreteCtrc, not from its
     * notaTerceirosCtrc field, so only entries whose notaTerceiros is this note appear here.
     */
    @OneToMany(mappedBy = "notaTerceiros", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NotaFiscalTerceirosFreteCtrc> notaTerceirosFreteCtrc = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_UF_PRESTACAO")
    private UnidadeFederativa ufPrestacao;

    /**
     * Created with the note, so a new note always has a values object to fill, and cascade ALL
     * inserts it along with the note.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_VALORES_NF_TERCEIROS")
    private ValoresNfTerceiros valoresNfTerceiros = new ValoresNfTerceiros();

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    @ManyToOne
    @JoinColumn(name = "ID_CIDADE_PRESTACAO")
    private Cidade cidadePrestacao;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_PESSOAS")
    private ClassificacaoClientes classificacaoPessoas;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_COMPETENCIA")
    private Date dataCompetencia;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    /**
     * This field, notaManual and numeroItensInf are primitives: a new note starts with 0 in each,
     * and none of them can hold null.
     */
    @Column(name = "MODO_ARREDONDAMENTO")
    private short modoArredondamento;

    @Column(name = "NOTA_MANUAL")
    private short notaManual;

    @Column(name = "NUMERO_ITENS_INF")
    private int numeroItensInf;

    @Column(name = "NUMERO_PROT_APROVACAO", length = 255)
    private String numeroProtAprovacao;

    @Column(name = "PARCELAS", length = 255)
    private String parcelas;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_DOCUMENTO")
    private SituacaoDocumento situacaoDocumento;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_FRETE")
    private TipoFrete tipoFrete;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR")
    private Transportador transportador;

    /**
     * Up to 2000 characters, wider than the 255 used for the other text columns here.
     */
    @Column(name = "OBSERVACAO", length = 2000)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Returns the mapped list itself, not a copy. An entry added through it is linked to the note
     * only if its own notaFiscalTerceiros also points here.
     */
    public List<InfPagamentoNfTerceiros> getInfPagamentoNfTerceiros() {
        return infPagamentoNfTerceiros;
    }

    /**
     * The incoming list is not assigned directly: the field takes whatever
     * ColecaoPersistente.repor returns for the current and incoming lists. The list a caller
     * passes in is therefore not necessarily the one the note holds afterwards.
     */
    public void setInfPagamentoNfTerceiros(List<InfPagamentoNfTerceiros> infPagamentoNfTerceiros) {
        this.infPagamentoNfTerceiros = ColecaoPersistente.repor(this.infPagamentoNfTerceiros, infPagamentoNfTerceiros);
    }

    public List<ItemNotaTerceiros> getItemNotaTerceiros() {
        return itemNotaTerceiros;
    }

    /**
     * Replaced through ColecaoPersistente.repor like the payment list; each item must still point
     * back to this note.
     */
    public void setItemNotaTerceiros(List<ItemNotaTerceiros> itemNotaTerceiros) {
        this.itemNotaTerceiros = ColecaoPersistente.repor(this.itemNotaTerceiros, itemNotaTerceiros);
    }

    public Integer getNumeroNota() {
        return numeroNota;
    }

    public void setNumeroNota(Integer numeroNota) {
        this.numeroNota = numeroNota;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public UnidadeFatFornecedor getUnidadeFatFornecedor() {
        return unidadeFatFornecedor;
    }

    public void setUnidadeFatFornecedor(UnidadeFatFornecedor unidadeFatFornecedor) {
        this.unidadeFatFornecedor = unidadeFatFornecedor;
    }

    public String getChaveNFE() {
        return chaveNFE;
    }

    public void setChaveNFE(String chaveNFE) {
        this.chaveNFE = chaveNFE;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public IntegracaoNotaTerceirosNotas getIntegracaoNotaTerceiros() {
        return integracaoNotaTerceiros;
    }

    public void setIntegracaoNotaTerceiros(IntegracaoNotaTerceirosNotas integracaoNotaTerceiros) {
        this.integracaoNotaTerceiros = integracaoNotaTerceiros;
    }

    public LiberacaoNFTerceiros getLiberacaoNFTerceiros() {
        return liberacaoNFTerceiros;
    }

    public void setLiberacaoNFTerceiros(LiberacaoNFTerceiros liberacaoNFTerceiros) {
        this.liberacaoNFTerceiros = liberacaoNFTerceiros;
    }

    public Requisicao getRequisicao() {
        return requisicao;
    }

    public void setRequisicao(Requisicao requisicao) {
        this.requisicao = requisicao;
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataEntrada() {
        return dataEntrada;
    }

    public void setDataEntrada(Date dataEntrada) {
        this.dataEntrada = dataEntrada;
    }

    public List<DocCteNotaTeceiros> getDocCteNotaTeceiros() {
        return docCteNotaTeceiros;
    }

    /**
     * Goes through ColecaoPersistente.repor like the other collection setters, although this list
     * is the one whose foreign key the note writes itself.
     */
    public void setDocCteNotaTeceiros(List<DocCteNotaTeceiros> docCteNotaTeceiros) {
        this.docCteNotaTeceiros = ColecaoPersistente.repor(this.docCteNotaTeceiros, docCteNotaTeceiros);
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public Short getNaoRatearVlrAcess() {
        return naoRatearVlrAcess;
    }

    public void setNaoRatearVlrAcess(Short naoRatearVlrAcess) {
        this.naoRatearVlrAcess = naoRatearVlrAcess;
    }

    public Short getNaoRatearVlrAgregado() {
        return naoRatearVlrAgregado;
    }

    public void setNaoRatearVlrAgregado(Short naoRatearVlrAgregado) {
        this.naoRatearVlrAgregado = naoRatearVlrAgregado;
    }

    public Short getNaoRatearVlrFrete() {
        return naoRatearVlrFrete;
    }

    public void setNaoRatearVlrFrete(Short naoRatearVlrFrete) {
        this.naoRatearVlrFrete = naoRatearVlrFrete;
    }

    public Short getNaoRatearVlrSeguro() {
        return naoRatearVlrSeguro;
    }

    public void setNaoRatearVlrSeguro(Short naoRatearVlrSeguro) {
        this.naoRatearVlrSeguro = naoRatearVlrSeguro;
    }

    public List<NotaFiscalTerceirosFreteCtrc> getNotaTerceirosFreteCtrc() {
        return notaTerceirosFreteCtrc;
    }

    /**
     * Replaced through ColecaoPersistente.repor; entries must have notaTerceiros set to this note
     * to belong to it.
     */
    public void setNotaTerceirosFreteCtrc(List<NotaFiscalTerceirosFreteCtrc> notaTerceirosFreteCtrc) {
        this.notaTerceirosFreteCtrc = ColecaoPersistente.repor(this.notaTerceirosFreteCtrc, notaTerceirosFreteCtrc);
    }

    public UnidadeFederativa getUfPrestacao() {
        return ufPrestacao;
    }

    public void setUfPrestacao(UnidadeFederativa ufPrestacao) {
        this.ufPrestacao = ufPrestacao;
    }

    public ValoresNfTerceiros getValoresNfTerceiros() {
        return valoresNfTerceiros;
    }

    /**
     * Assigns directly and accepts null, which drops the object created with the note. A
     * replacement is saved with the note through the cascade.
     */
    public void setValoresNfTerceiros(ValoresNfTerceiros valoresNfTerceiros) {
        this.valoresNfTerceiros = valoresNfTerceiros;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public Cidade getCidadePrestacao() {
        return cidadePrestacao;
    }

    public void setCidadePrestacao(Cidade cidadePrestacao) {
        this.cidadePrestacao = cidadePrestacao;
    }

    public ClassificacaoClientes getClassificacaoPessoas() {
        return classificacaoPessoas;
    }

    public void setClassificacaoPessoas(ClassificacaoClientes classificacaoPessoas) {
        this.classificacaoPessoas = classificacaoPessoas;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataCompetencia() {
        return dataCompetencia;
    }

    public void setDataCompetencia(Date dataCompetencia) {
        this.dataCompetencia = dataCompetencia;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public short getModoArredondamento() {
        return modoArredondamento;
    }

    public void setModoArredondamento(short modoArredondamento) {
        this.modoArredondamento = modoArredondamento;
    }

    public short getNotaManual() {
        return notaManual;
    }

    public void setNotaManual(short notaManual) {
        this.notaManual = notaManual;
    }

    public int getNumeroItensInf() {
        return numeroItensInf;
    }

    public void setNumeroItensInf(int numeroItensInf) {
        this.numeroItensInf = numeroItensInf;
    }

    public String getNumeroProtAprovacao() {
        return numeroProtAprovacao;
    }

    public void setNumeroProtAprovacao(String numeroProtAprovacao) {
        this.numeroProtAprovacao = numeroProtAprovacao;
    }

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    /**
     * Two notes are equal only when they are the same instance or both carry the same non-null
     * identifier. Unsaved notes with null identifiers are each equal only to themselves.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rather than a class comparison lets subclass instances be compared as notes.
        if (!(other instanceof NotaFiscalTerceiros)) {
            return false;
        }
        // The other note's identifier is read through its getter, not its field.
        return identificador != null && identificador.equals(((NotaFiscalTerceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while the identifier is null, so the hash changes when
        // the id is assigned at persist. Add notes to hash sets or use them as map keys only after
        // they have an identifier.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With numeroNota 123 and serie "1" this gives "123/1"; with serie null it gives "123".
        // With numeroNota null it gives the identifier, or "null" for an unsaved note.
        return numeroNota != null ? numeroNota + (serie != null ? "/" + serie : "") : String.valueOf(identificador);
    }
}
